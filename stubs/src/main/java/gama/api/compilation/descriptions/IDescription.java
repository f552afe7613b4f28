package gama.api.compilation.descriptions;

/** Stand-in for the modelling platform's description of a GAML element: its name and its children. */
public interface IDescription {
	String getName();

	IDescription[] getChildren();
}
