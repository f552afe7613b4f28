/*
 * Tests the hecrasSkill actions end to end by writing a GAML model into a temporary folder and
 * running it through ModelRunner, which registers the part's GamlAdditions and calls the skill.
 * Every model starts with load_hecras, so each result list begins with its null. The written
 * project names p01 as its current plan, and the plan file holds the title that Update_Data sets.
 */
package gaml.additions.hecras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import gama.runner.ModelRunner;

/** Runs models through this part's GamlAdditions, as the platform does. */
class GamlAdditionsTest {
	@TempDir
	Path dir;

	/** Runs a model whose hecrasSkill agent does these statements after load_hecras. */
	List<Object> run(String statements) throws Exception {
		// Update_Data strips .prj from flood.prj and for num 1 reads flood.p01; num 2 names
		// flood.p02, which is never written, so it answers false.
		Files.writeString(dir.resolve("flood.prj"), "Current Plan=p01\n");
		Files.writeString(dir.resolve("flood.p01"), "Plan Title=Steady\n");
		Path model = Files.writeString(dir.resolve("m.gaml"),
				"species s skills: [hecrasSkill] { init { do load_hecras; " + statements.replace("DIR", dir.toString()) + " } }");
		return ModelRunner.run(model.toString());
	}

	@Test
	void exampleModelReachesTheSkill() throws Exception {
		// There is one result for each do statement of the example model, with null for the
		// actions that return nothing.
		assertEquals(Arrays.asList(null, null, true, null, true, true, null, null, null), ModelRunner.run("example/flood.gaml"));
	}

	@Test
	void computeAnswersWhetherAProjectIsOpen() throws Exception {
		// The second compute answers false because Project_Close clears the controller's project.
		assertEquals(Arrays.asList(null, null, true, null, false),
				run("do Project_Open file: \"DIR/flood.prj\"; do Compute_CurrentPlan; do Project_Close; do Compute_CurrentPlan;"));
	}

	@Test
	void updateDataSetsOnlyAnExistingPlan() throws Exception {
		assertEquals(Arrays.asList(null, null, true, false),
				run("do Project_Open file: \"DIR/flood.prj\"; do Update_Data num: 1; do Update_Data num: 2;"));
	}

	@Test
	void generateRasMapWritesOneDepthMapAnHour() throws Exception {
		// 8:15 to 11:20 is minute 495 to 680; steps of 60 give 495, 555, 615 and 675, and each
		// keeps startMin 15.
		assertEquals(Arrays.asList(null, true), run("do Generate_RasMap filePath: \"DIR/f.rasmap\" planName: \"flood.p01\""
				+ " terrain: \"T\" simDate: \"01JAN2020\" startHour: 8 endHour: 11 startMin: 15 endMin: 20;"));
		Matcher times = Pattern.compile("ProfileName=\"([^\"]*)\"").matcher(Files.readString(dir.resolve("f.rasmap")));
		for (String time : List.of("08:15", "09:15", "10:15", "11:15")) {
			times.find();
			assertEquals("01JAN2020 " + time + ":00", times.group(1));
		}
		// A fifth profile name would mean the loop ran past endHour:endMin.
		assertFalse(times.find());
	}

	@Test
	void generateRasMapWritesNothingForAWindowEndingBeforeItStarts() throws Exception {
		// 10:30 is minute 630 and 10:00 is minute 600, so end is before start and the action
		// answers false before writing any file.
		assertEquals(Arrays.asList(null, false), run("do Generate_RasMap filePath: \"DIR/f.rasmap\" planName: \"flood.p01\""
				+ " terrain: \"T\" simDate: \"01JAN2020\" startHour: 10 endHour: 10 startMin: 30 endMin: 0;"));
		assertFalse(Files.exists(dir.resolve("f.rasmap")));
	}
}
