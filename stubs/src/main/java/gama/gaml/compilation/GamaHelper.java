package gama.gaml.compilation;

/** Stand-in: the older name of the modelling platform's action helper, which 001 imports. */
public class GamaHelper extends gama.api.additions.GamaHelper {
	public GamaHelper(String name, Class<?> skillClass, Run run) {
		super(name, skillClass, run);
	}
}
