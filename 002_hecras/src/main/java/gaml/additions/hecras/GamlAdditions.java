/*
 * Registers with GAML a skill named hecrasSkill and nine primitive actions implemented by
 * HecRasSkill. initialize registers all the actions first and then the skill. Each action is
 * registered from three parts: a GamaHelper whose lambda casts its third parameter to HecRasSkill
 * and calls the matching method with its first parameter, a description giving the action's name
 * and declared arguments, and the reflected Java method.
 */
package gaml.additions.hecras;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.additions.GamaHelper;
import gama.api.additions.UtilsForGamlAdditions;

import ummisco.gaml.extensions.hecras.skill.HecRasSkill;

/** Registers the HEC-RAS skill and its actions with GAML. */
public class GamlAdditions extends AbstractGamlAdditions {

	/**
	 * If any method lookup below fails, its NoSuchMethodException ends initialize before the skill
	 * is registered.
	 */
	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		initializeAction();
		initializeSkill();
	}

	/**
	 * Each getMethod call must match both the method name and the parameter types exactly, or it
	 * throws and stops every later registration.
	 */
	public void initializeAction() throws SecurityException, NoSuchMethodException {
		// Project_Open declares one argument, named file.
		_action(
				new GamaHelper("Project_Open", HecRasSkill.class,
						(s,a,t,v)->((HecRasSkill) t).primProject_Open(s)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("file", 12, F)), "name", "Project_Open", "type", Ti(O)),
				HecRasSkill.class.getMethod("primProject_Open", SC));

		_action(new GamaHelper("Compute_CurrentPlan", HecRasSkill.class, (s,a,t,v)->((HecRasSkill) t).primCompute_CurrentPlan(s)),
				desc(PRIM, new UtilsForGamlAdditions.Children(), "name", "Compute_CurrentPlan", "type", Ti(O)),
				HecRasSkill.class.getMethod("primCompute_CurrentPlan", SC));

		// load_hecras is the only action whose Java method carries no prim prefix, so its helper
		// name and method name match as written.
		_action(new GamaHelper("load_hecras", HecRasSkill.class, (s,a,t,v)->((HecRasSkill) t).load_hecras(s)),
				desc(PRIM, new UtilsForGamlAdditions.Children(), "name", "load_hecras", "type", Ti(O)),
				HecRasSkill.class.getMethod("load_hecras", SC));

		_action(new GamaHelper("ExportGIS", HecRasSkill.class,
				(s,a,t,v)->((HecRasSkill) t).primExportGIS(s)),
				desc(PRIM, new UtilsForGamlAdditions.Children(), "name", "ExportGIS", "type", Ti(O)),
				HecRasSkill.class.getMethod("primExportGIS", SC));

		_action(
				new GamaHelper("QuitRas", HecRasSkill.class, (s,a,t,v)->((HecRasSkill) t).primQuitRas(s)),
				desc(PRIM, new UtilsForGamlAdditions.Children(), "name", "QuitRas", "type", Ti(O)),
				HecRasSkill.class.getMethod("primQuitRas", SC));

		// Update_Data declares an argument named num, but the lambda forwards only the first
		// parameter, not the argument value itself.
		_action(new GamaHelper("Update_Data", HecRasSkill.class, (s,a,t,v)->((HecRasSkill) t).primUpdate_Data(s)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("num", I, F)), "name", "Update_Data", "type", Ti(O)),
				HecRasSkill.class.getMethod("primUpdate_Data", SC));

		_action(new GamaHelper("Project_Close", HecRasSkill.class, (s,a,t,v)->((HecRasSkill) t).primProject_Close(s)),
				desc(PRIM, new UtilsForGamlAdditions.Children(), "name", "Project_Close", "type", Ti(O)),
				HecRasSkill.class.getMethod("primProject_Close", SC));

		_action(new GamaHelper("Compute_HideComputationWindow", HecRasSkill.class,
				(s,a,t,v)->((HecRasSkill) t).primCompute_HideComputationWindow(s)),
				desc(PRIM, new UtilsForGamlAdditions.Children(), "name", "Compute_HideComputationWindow", "type", Ti(O)),
				HecRasSkill.class.getMethod("primCompute_HideComputationWindow", SC));

		// Generate_RasMap declares eight arguments: filePath, planName, terrain and simDate, then
		// the start and end hour and minute.
		_action(new GamaHelper("Generate_RasMap", HecRasSkill.class,
				(s,a,t,v)->((HecRasSkill) t).primGenerate_RasMap(s)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("filePath", S, F), _arg("planName", S, F), _arg("terrain", S, F),
								_arg("simDate", S, F), _arg("startHour", I, F), _arg("endHour", I, F),
								_arg("startMin", I, F), _arg("endMin", I, F)),
						"name", "Generate_RasMap", "type", Ti(O)),
				HecRasSkill.class.getMethod("primGenerate_RasMap", SC));

	}

	/**
	 * Binds the GAML skill name hecrasSkill to HecRasSkill.
	 */
	public void initializeSkill() {
		_skill("hecrasSkill", HecRasSkill.class, AS);
	}

}
