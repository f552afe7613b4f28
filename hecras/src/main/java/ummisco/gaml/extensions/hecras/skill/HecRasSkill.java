package ummisco.gaml.extensions.hecras.skill;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import gama.core.runtime.IScope;
import gama.gaml.skills.Skill;
import ras.HECRASController;

/**
 * The skill hecrasSkill: its actions drive HEC-RAS through its controller. Each reads its
 * arguments from the scope by the names that GamlAdditions declares.
 */
public class HecRasSkill extends Skill {
	private HECRASController controller;
	private String project;

	public Object load_hecras(IScope scope) {
		controller = new HECRASController();
		return null;
	}

	public Object primProject_Open(IScope scope) throws IOException {
		project = scope.getStringArg("file");
		controller.Project_Open(project);
		return null;
	}

	/** Makes plan number num of the open project current: flood.prj and num 2 give flood.p02. */
	public Object primUpdate_Data(IScope scope) throws IOException {
		Path plan = Path.of(project.replaceAll("\\.prj$", "") + String.format(".p%02d", scope.getIntArg("num")));
		if (Files.exists(plan)) for (String line : Files.readAllLines(plan))
			if (line.startsWith("Plan Title=")) return controller.Plan_SetCurrent(line.substring(11));
		return false;
	}

	public Object primCompute_HideComputationWindow(IScope scope) {
		controller.Compute_HideComputationWindow();
		return null;
	}

	public Object primCompute_CurrentPlan(IScope scope) {
		return controller.Compute_CurrentPlan();
	}

	public Object primExportGIS(IScope scope) {
		controller.ExportGIS();
		return null;
	}

	public Object primProject_Close(IScope scope) {
		controller.Project_Close();
		return null;
	}

	public Object primQuitRas(IScope scope) {
		controller.QuitRas();
		controller = null;
		return null;
	}

	/**
	 * Writes at filePath a RAS Mapper file with the terrain and one stored depth map of the plan's
	 * results for each hour from startHour:startMin up to endHour:endMin on simDate.
	 */
	public Object primGenerate_RasMap(IScope scope) throws IOException {
		String plan = scope.getStringArg("planName"), terrain = scope.getStringArg("terrain");
		int min = scope.getIntArg("startMin"), start = scope.getIntArg("startHour") * 60 + min;
		int end = scope.getIntArg("endHour") * 60 + scope.getIntArg("endMin");
		if (end < start) return false;
		StringBuilder xml = new StringBuilder("<RASMapper>\n  <Results>\n    <Layer Name=\"" + plan
				+ "\" Type=\"RASResults\" Filename=\".\\" + plan + ".hdf\">\n");
		for (int time = start; time <= end; time += 60)
			xml.append(String.format("""
					      <Layer Name="Depth" Type="RASResultsMap">
					        <MapParameters MapType="depth" OutputMode="Stored Current Terrain" Terrain="%s" ProfileName="%s %02d:%02d:00" />
					      </Layer>
					""", terrain, scope.getStringArg("simDate"), time / 60, min));
		xml.append("    </Layer>\n  </Results>\n  <Terrains>\n    <Layer Name=\"" + terrain
				+ "\" Type=\"TerrainLayer\" Filename=\".\\Terrain\\" + terrain + ".hdf\" />\n  </Terrains>\n</RASMapper>\n");
		Files.writeString(Path.of(scope.getStringArg("filePath")), xml);
		return true;
	}
}
