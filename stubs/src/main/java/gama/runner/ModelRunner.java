package gama.runner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.additions.GamaHelper;

/**
 * Stand-in for the modelling platform's host: loads the part's GamlAdditions on the class path, as
 * the platform loads a plug-in, reads a GAML model, creates the skill named in its skills: [...]
 * and runs its do statements in order, printing each action's result.
 */
public class ModelRunner {
	static final Pattern DO = Pattern.compile("\\bdo\\s+(\\w+)([^;]*);");
	static final Pattern ARG = Pattern.compile("(\\w+):\\s*(?:\"([^\"]*)\"|(-?\\d+))");

	record Statement(String action, GamaHelper helper, Map<String, Object> values) {}

	public static void main(String[] args) throws Exception {
		try {
			run(args[0]);
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	/** Runs the model and answers the results of its actions in order. */
	public static List<Object> run(String model) throws Exception {
		((AbstractGamlAdditions) Class.forName("gaml.additions.hecras.GamlAdditions").getConstructor().newInstance())
				.initialize();
		String text = Files.readString(Path.of(model));
		Matcher skill = Pattern.compile("skills:\\s*\\[\\s*(\\w+)").matcher(text);
		Class<?> skillClass = skill.find() ? AbstractGamlAdditions.SKILLS.get(skill.group(1)) : null;
		if (skillClass == null) throw new IllegalArgumentException("No registered skill in " + model);
		// Every statement is checked before any runs, as the platform's compiler does.
		List<Statement> statements = new ArrayList<>();
		Matcher m = DO.matcher(text);
		while (m.find()) {
			GamaHelper helper = AbstractGamlAdditions.ACTIONS.get(m.group(1));
			if (helper == null || helper.skillClass != skillClass)
				throw new IllegalArgumentException("Unknown action: " + m.group(1));
			Map<String, Object> values = new HashMap<>();
			Matcher arg = ARG.matcher(m.group(2));
			while (arg.find()) {
				if (Arrays.stream(helper.description.getChildren()).noneMatch(d -> d.getName().equals(arg.group(1))))
					throw new IllegalArgumentException("Action " + m.group(1) + " has no argument " + arg.group(1));
				values.put(arg.group(1), arg.group(2) != null ? arg.group(2) : Integer.valueOf(arg.group(3)));
			}
			statements.add(new Statement(m.group(1), helper, values));
		}
		Object target = skillClass.getConstructor().newInstance();
		List<Object> results = new ArrayList<>();
		for (Statement s : statements) {
			Object result = s.helper.run.run(s.values::get, s.values, target, null);
			System.out.println(s.action + " -> " + result);
			results.add(result);
		}
		return results;
	}
}
