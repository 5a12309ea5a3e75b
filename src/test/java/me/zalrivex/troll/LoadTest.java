/*
 * Checks the plug-in's lifecycle on PluginTest's server. Enabling prints the banner, copies the
 * bundled config.yml unchanged and registers the command and listeners. A restart over an edited
 * config must load the edit, and stopping must write it back.
 */
package me.zalrivex.troll;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/** Job 1: the server loads, enables and disables the plug-in. */
class LoadTest extends PluginTest {

	@Test
	void enableWritesTheBundledConfigAndRegistersTheCommandAndBothListeners() throws Exception {
		// The banner lines are taken from the server's start-up output.
		assertTrue(enabled.contains("[console] §3[F_Troll] §bAtivado.\n[console] §3[F_Troll] §bCriador: §7ExampleDev\n"));
		Path bundled = Paths.get(getClass().getResource("/config.yml").toURI());
		assertArrayEquals(Files.readAllBytes(bundled), Files.readAllBytes(config().toPath()));
		assertTrue(run("console /trolls").contains("[console] §3[Troll] §bComando para jogadores !"));
		// The menu click plays a sound and is cancelled, showing the inventory listener is active.
		assertTrue(run("join Ana F_Troll.usar", "Ana /trolls", "Ana click 1").endsWith("(sound LEVEL_UP)\n(cancelled)\n"));
		Main.troll.add("Ana");
		// The bat use is cancelled, showing the entity listener is active.
		assertTrue(run("Ana use BAT").endsWith("(cancelled)\n"));
	}

	@Test
	void anEditedConfigIsKeptAndDisableSavesIt() throws Exception {
		// The server is stopped before editing so nothing overwrites the file, then restarted on
		// the same folder.
		server.stop();
		String edited = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8).replace("&4&lTrolls", "&1Editado");
		Files.write(config().toPath(), edited.getBytes(StandardCharsets.UTF_8));
		server = new Server(dir, out);
		// The edited title shows with its & code turned into §.
		assertTrue(run("join Ana F_Troll.usar", "Ana /trolls", "show Ana").contains("open §1Editado (54)"));

		// The file is deleted first, so finding the edit afterwards proves that disabling saved
		// the loaded config.
		Files.delete(config().toPath());
		assertTrue(run("stop").contains("[console] §3[F_Troll] §bDesativado."));
		assertTrue(new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8).contains("&1Editado"));
	}
}
