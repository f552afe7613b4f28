package gama.api.additions;

import gama.api.compilation.descriptions.IDescription;
import gama.core.runtime.IScope;

/** Stand-in for the modelling platform's helper that runs an action of a skill. */
public class GamaHelper {
	public interface Run {
		Object run(IScope scope, Object args, Object target, Object values) throws Exception;
	}

	public final Class<?> skillClass;
	public final Run run;
	/** The action's description, set when the action is registered. */
	public IDescription description;

	public GamaHelper(String name, Class<?> skillClass, Run run) {
		this.skillClass = skillClass;
		this.run = run;
	}
}
