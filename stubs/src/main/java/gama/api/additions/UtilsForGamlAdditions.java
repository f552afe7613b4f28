package gama.api.additions;

import gama.api.compilation.descriptions.IDescription;

/** Stand-in for the modelling platform's helpers of plug-in registration. */
public class UtilsForGamlAdditions {
	/** The child descriptions of an element, such as the arguments of an action. */
	public static class Children {
		final IDescription[] list;

		public Children(IDescription... list) {
			this.list = list;
		}
	}
}
