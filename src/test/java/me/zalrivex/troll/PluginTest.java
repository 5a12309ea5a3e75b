package me.zalrivex.troll;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import me.zalrivex.troll.TrollsType.EventClick;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in server in a new folder, loading F_Troll from its plugin.yml, and plays lines on it. */
abstract class PluginTest {
	static final String TROLLED = "[Ana] §3[Troll] §bPessoa trollada !";

	@TempDir
	File dir;
	Server server;
	/** What enabling the plug-in printed. */
	String enabled;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	PrintStream out;

	@BeforeEach
	void start() throws Exception {
		// The plug-in keeps these lists in static fields; a real server starts with them empty.
		Main.troll.clear();
		EventClick.limpo.clear();
		EventClick.congelado.clear();
		EventClick.flood.clear();
		out = new PrintStream(printed, true, "UTF-8");
		server = new Server(dir, out);
		enabled = run();
	}

	/** Plays the lines and gives back what was printed since the last call. */
	String run(String... lines) {
		for (String line : lines) {
			server.handle(line);
		}
		String out = new String(printed.toByteArray(), StandardCharsets.UTF_8);
		printed.reset();
		return out;
	}

	File config() {
		return new File(dir, "plugins/F_Troll/config.yml");
	}
}
