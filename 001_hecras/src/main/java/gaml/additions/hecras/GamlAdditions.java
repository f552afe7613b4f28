/*
 * Registers a set of GAML actions and one skill that exposes them, by recording each action's
 * name, argument declarations and reflected Java method with the compiler. Each action is bound to
 * a lambda that casts the calling agent to HecRasSkill and calls the matching method. The
 * getMethod lookups run during registration, so a renamed or missing method fails here with
 * NoSuchMethodException rather than when a model calls the action.
 */
package gaml.additions.hecras;

import gama.gaml.compilation.AbstractGamlAdditions;
import gama.gaml.compilation.GamaHelper;

import ummisco.gaml.extensions.hecras.skill.HecRasSkill;

public class GamlAdditions extends AbstractGamlAdditions {
	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		initializeAction();
		
		initializeSkill();
	}
	
	public void initializeAction() throws SecurityException, NoSuchMethodException {
		// Each lambda ignores its args and values parameters and forwards only scope, so the
		// target method receives no argument values directly, even for actions that declare
		// arguments.
		_action(new GamaHelper("ExportGIS", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).primExportGIS(scope)), 
			desc("primitive", new Children(), new String[] { "name", "ExportGIS", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("primExportGIS", SC));
		_action(new GamaHelper("QuitRas", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).primQuitRas(scope)), 
			desc("primitive", new Children(), new String[] { "name", "QuitRas", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("primQuitRas", SC));
		// 12 is the GAML file type
		_action(new GamaHelper("Project_Open", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).primProject_Open(scope)), 
			desc("primitive", new Children(_arg("file",12,false)), new String[] { "name", "Project_Open", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("primProject_Open", SC));
		// The single declared argument "num" has the integer type, but like every other argument
		// here it is not passed to primUpdate_Data by the lambda.
		_action(new GamaHelper("Update_Data", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).primUpdate_Data(scope)), 
			desc("primitive", new Children(_arg("num",I,false)), new String[] { "name", "Update_Data", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("primUpdate_Data", SC));
		_action(new GamaHelper("load_hecras", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).load_hecras(scope)), 
			desc("primitive", new Children(), new String[] { "name", "load_hecras", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("load_hecras", SC));
		_action(new GamaHelper("Project_Close", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).primProject_Close(scope)), 
			desc("primitive", new Children(), new String[] { "name", "Project_Close", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("primProject_Close", SC));
		_action(new GamaHelper("Compute_HideComputationWindow", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).primCompute_HideComputationWindow(scope)), 
			desc("primitive", new Children(), new String[] { "name", "Compute_HideComputationWindow", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("primCompute_HideComputationWindow", SC));
		_action(new GamaHelper("Compute_CurrentPlan", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).primCompute_CurrentPlan(scope)), 
			desc("primitive", new Children(), new String[] { "name", "Compute_CurrentPlan", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("primCompute_CurrentPlan", SC));
		// This action declares eight arguments: four strings (filePath, planName, terrain,
		// simDate) followed by four integers for the start and end hour and minute, and, as with
		// the others, only scope reaches the method.
		_action(new GamaHelper("Generate_RasMap", HecRasSkill.class, (scope, args, target, values) -> ((HecRasSkill)target).primGenerate_RasMap(scope)), 
			desc("primitive", new Children(_arg("filePath",S,false), _arg("planName",S,false), _arg("terrain",S,false),  _arg("simDate",S,false),  _arg("startHour",I,false),  _arg("endHour",I,false),  _arg("startMin",I,false),  _arg("endMin",I,false)), new String[] { "name", "Generate_RasMap", "type", Ti(O), "virtual", "false" }),
			HecRasSkill.class.getMethod("primGenerate_RasMap", SC));
	}

	public void initializeSkill() {
		// GAML models refer to this skill by the name "hecrasSkill" to gain the actions registered
		// above.
		_skill("hecrasSkill", HecRasSkill.class, AS);
	}
}
