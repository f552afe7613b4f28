package ras;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the controller that HEC-RAS offers on Windows. It keeps the state that HEC-RAS
 * would, prints a line a call saying what HEC-RAS was asked to do, and computes no hydraulics.
 */
public class HECRASController {
	private String project, plan;

	public void Project_Open(String file) throws IOException {
		project = file;
		plan = null;
		for (String line : Files.readAllLines(Path.of(file)))
			if (line.startsWith("Current Plan=")) plan = line.substring(13);
		say("open project " + file + ", current plan " + plan);
	}

	public boolean Plan_SetCurrent(String title) {
		say("set current plan " + title);
		if (project == null) return false;
		plan = title;
		return true;
	}

	public void Compute_HideComputationWindow() {
		say("hide the computation window");
	}

	public boolean Compute_CurrentPlan() {
		say("compute plan " + plan + " of project " + project);
		return project != null;
	}

	public void ExportGIS() {
		say("export plan " + plan + " of project " + project + " to GIS");
	}

	public void Project_Close() {
		say("close project " + project);
		project = plan = null;
	}

	public void QuitRas() {
		say("quit");
	}

	private static void say(String what) {
		System.out.println("HEC-RAS: " + what);
	}
}
