package gama.gaml.skills;

/** Stand-in for the modelling platform's base class of skills. */
public class Skill {}
