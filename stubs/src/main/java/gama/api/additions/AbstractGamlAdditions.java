/*
 * This stub's _arg keeps only the name and ignores type and optional, so nothing checks an
 * argument's type or whether it was given; the platform records both in the description.
 */
package gama.api.additions;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import gama.api.compilation.descriptions.IDescription;
import gama.core.runtime.IScope;

/**
 * Stand-in for the modelling platform's base of a plug-in's registration class. What initialize()
 * registers goes to SKILLS and ACTIONS, where the model runner finds it.
 */
public abstract class AbstractGamlAdditions extends UtilsForGamlAdditions {
	public static final int O = 0, I = 1, S = 4;
	public static final boolean F = false;
	public static final String PRIM = "primitive";
	public static final String[] AS = {};
	public static final Class<?>[] SC = { IScope.class };
	public static final Map<String, Class<?>> SKILLS = new HashMap<>();
	public static final Map<String, GamaHelper> ACTIONS = new HashMap<>();

	public abstract void initialize() throws SecurityException, NoSuchMethodException;

	protected static String Ti(int type) {
		return String.valueOf(type);
	}

	protected static IDescription _arg(String name, int type, boolean optional) {
		return desc("arg", new Children(), "name", name);
	}

	protected static IDescription desc(String keyword, Children children, String... facets) {
		Map<String, String> map = new HashMap<>();
		for (int i = 0; i < facets.length; i += 2) map.put(facets[i], facets[i + 1]);
		return new IDescription() {
			public String getName() {
				return map.get("name");
			}

			public IDescription[] getChildren() {
				return children.list;
			}
		};
	}

	protected static void _action(GamaHelper helper, IDescription description, Method method) {
		helper.description = description;
		ACTIONS.put(description.getName(), helper);
	}

	protected static void _skill(String name, Class<?> skillClass, String... facets) {
		SKILLS.put(name, skillClass);
	}
}
