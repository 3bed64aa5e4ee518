/*
 * Drives the launcher's text console with a scripted session and checks the printed output: a
 * player joining, two mobs summoned, 40 ticks run, the entity list and an unknown-id error.
 */
package lorvador;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ConsoleTest {
	private static String run(String input) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Input and output both use UTF-8, so the captured output decodes back to the same text.
		TestWorld.launcher().console(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void joinSummonTickListShowsMobsOnTheGroundWithHealthAndTargets() {
		String out = run("join Steve 0 0 5\nsummon lorvador:lekoopa 0 10 0\nsummon lorvador:evil_lekoopa 5 0 0\ntick 40\nlist\nsummon nosuch:thing 0 0 0\n");
		assertTrue(out.matches("(?s).*sound lorvador:spawn[12] at 0\\.0 10\\.0 0\\.0.*"), out);
		// The LeKoopa summoned at y 10 lands at y 0.00, having lost a few of its 200 health to the
		// fall (190 to 199 left). The Evil LeKoopa keeps 500 and targets Steve.
		assertTrue(out.matches("(?s).*lorvador:lekoopa #\\d+ \\S+ at \\S+ 0\\.00 \\S+ health 19\\d\\.0/200\\.0 target none.*"), out);
		assertTrue(out.matches("(?s).*lorvador:evil_lekoopa #\\d+ \\S+ at \\S+ 0\\.00 \\S+ health 500\\.0/500\\.0 target Steve #\\d+.*"), out);
		assertTrue(out.matches("(?s).*minecraft:player #\\d+ Steve at .*"), out);
		assertTrue(out.contains("unknown entity: nosuch:thing"), out);
	}
}
