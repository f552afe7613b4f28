package gama.core.runtime;

/** Stand-in for the modelling platform's scope: here, the arguments of the running action by name. */
public interface IScope {
	Object getArg(String name);

	default String getStringArg(String name) {
		return (String) getArg(name);
	}

	default int getIntArg(String name) {
		return (Integer) getArg(name);
	}
}
