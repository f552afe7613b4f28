/*
 * Registers the HEC-RAS skill and its actions with GAMA's additions framework so that GAML models
 * can call them. initialize first registers every action, then the skill. Each action entry ties
 * three things together: a GamaHelper whose lambda casts the target agent to HecRasSkill and calls
 * the matching method, a description giving the action name and any declared arguments, and the
 * Java Method found by reflection. The action name strings, the argument names and the reflected
 * method names must stay in step with HecRasSkill.
 */
package gaml.additions.hecras;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.additions.GamaHelper;
import gama.api.additions.UtilsForGamlAdditions;
import gama.api.compilation.descriptions.IDescription;

import ummisco.gaml.extensions.hecras.skill.HecRasSkill;

public class GamlAdditions extends AbstractGamlAdditions {

	/**
	 * Action registration runs before skill registration. Both checked exceptions can only come
	 * from the reflective getMethod lookups made while registering actions.
	 */
	@Override public void initialize() throws SecurityException, NoSuchMethodException {

		initializeAction();
		initializeSkill();
	}

	/**
	 * A getMethod lookup fails with NoSuchMethodException if a method is renamed in HecRasSkill.
	 * That exception leaves initialize, and no action after the failing one is registered.
	 */
	public void initializeAction() throws SecurityException, NoSuchMethodException {

		// Every lambda passes only the scope to the skill method; the args and values parameters
		// are never forwarded, even for actions that declare arguments.
		_action(new GamaHelper("Project_Close", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).primProject_Close(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] {}), new String[] { "name", "Project_Close", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("primProject_Close", SC));

		_action(new GamaHelper("Compute_HideComputationWindow", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).primCompute_HideComputationWindow(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] {}),
						new String[] { "name", "Compute_HideComputationWindow", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("primCompute_HideComputationWindow",
						SC));

		// The argument named "file" exists only in this description. The Java method still
		// receives just the scope.
		_action(new GamaHelper("Project_Open", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).primProject_Open(scope)),

				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] { _arg("file", 12, F) }),
						new String[] { "name", "Project_Open", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("primProject_Open", SC));

		// Declares a single argument named "num" for Update_Data.
		_action(new GamaHelper("Update_Data", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).primUpdate_Data(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] { _arg("num", I, F) }),
						new String[] { "name", "Update_Data", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("primUpdate_Data", SC));

		_action(new GamaHelper("ExportGIS", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).primExportGIS(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] {}), new String[] { "name", "ExportGIS", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("primExportGIS", SC));

		_action(new GamaHelper("QuitRas", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).primQuitRas(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] {}), new String[] { "name", "QuitRas", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("primQuitRas", SC));

		// This action's Java method has no prim prefix. The name given to getMethod must still
		// match the method exactly.
		_action(new GamaHelper("load_hecras", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).load_hecras(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] {}), new String[] { "name", "load_hecras", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("load_hecras", SC));

		_action(new GamaHelper("Compute_CurrentPlan", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).primCompute_CurrentPlan(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(new IDescription[] {}),
						new String[] { "name", "Compute_CurrentPlan", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("primCompute_CurrentPlan", SC));

		// Declares eight named arguments: filePath, planName, terrain, simDate, startHour,
		// endHour, startMin and endMin, in that order. The lambda forwards none of them directly.
		_action(new GamaHelper("Generate_RasMap", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class,
				(scope, args, target, values) -> ((HecRasSkill) target).primGenerate_RasMap(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(new IDescription[] { _arg("filePath", S, F), _arg("planName", S, F),
								_arg("terrain", S, F), _arg("simDate", S, F), _arg("startHour", I, F),
								_arg("endHour", I, F), _arg("startMin", I, F), _arg("endMin", I, F) }),
						new String[] { "name", "Generate_RasMap", "type", Ti(O) }),
				ummisco.gaml.extensions.hecras.skill.HecRasSkill.class.getMethod("primGenerate_RasMap", SC));
	}

	public void initializeSkill() {

		// Binds the name "hecrasSkill", which GAML models use, to the HecRasSkill class so the
		// actions registered above can be reached by agents with this skill.
		_skill("hecrasSkill", ummisco.gaml.extensions.hecras.skill.HecRasSkill.class, AS);

	}

}
