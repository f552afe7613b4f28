package gama.gaml.compilation;

/** Stand-in: the older name of the modelling platform's registration base, which 001 imports. */
public abstract class AbstractGamlAdditions extends gama.api.additions.AbstractGamlAdditions {}
