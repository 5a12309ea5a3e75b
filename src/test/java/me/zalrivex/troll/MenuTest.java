/*
 * Tests the /trolls command and clicks in its 54-slot menu: who may run it, its list, reload, join
 * and nick subcommands, the menu layout, and what each kind of option does. Tool options put their
 * tool in Ana's hotbar slot 4 and enter troll mode. Two options only tell her to use a chat
 * subcommand. Slot 0 cancels and slot 8 leaves troll mode. Results are read from printed output,
 * Ana's inventories and the static troll-mode list.
 */
package me.zalrivex.troll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 2 to 11: /trolls and the clicks in its menu. */
class MenuTest extends PluginTest {
	/**
	 * The slots that hold options, in ascending order, which Arrays.binarySearch relies on.
	 */
	static final int[] OPTIONS = { 10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 24, 25, 28, 29, 30, 31, 32, 33, 34,
			37, 38, 39, 40, 41, 42 };
	/** What a cancelled click in the menu prints, with the messages that the plug-in sends. */
	static String click(String messages) {
		// Every menu click plays the level-up sound first and is cancelled last, whatever it sends
		// in between.
		return "[Ana] (sound LEVEL_UP)\n" + messages + "(cancelled)\n";
	}

	@BeforeEach
	void join() {
		run("join Ana F_Troll.usar", "join Bob");
	}

	@Test
	void menuHasItsTitleAndLayout() {
		assertTrue(run("Ana /trolls", "show Ana").contains("open §4§lTrolls (54)"));
		Inventory menu = Bukkit.getPlayer("Ana").getTopInventory();
		assertEquals("§cCancelar", menu.getItem(0).getItemMeta().getDisplayName());
		assertEquals("§8Sair do modo Troll", menu.getItem(8).getItemMeta().getDisplayName());
		for (int slot = 1; slot < 54; slot++) {
			// Slots 1 to 53 that are neither options nor slot 8 must be glass panes.
			if (Arrays.binarySearch(OPTIONS, slot) >= 0) {
				assertTrue(menu.getItem(slot).getItemMeta().getDisplayName().startsWith("§6"), "slot " + slot);
			} else if (slot != 8) {
				assertEquals(Material.THIN_GLASS, menu.getItem(slot).getType(), "slot " + slot);
			}
		}
	}

	@Test
	void theConsoleAndPlayersWithoutThePermissionAreRefused() {
		assertEquals("[console] §3[Troll] §bComando para jogadores !\n", run("console /trolls"));
		assertEquals("[Bob] §4[Troll] §cVoce nao tem permissao !\n", run("Bob /trolls list"));
		// Without the permission, /trolls alone opens nothing, so Bob's view stays his own
		// crafting grid.
		assertTrue(run("Bob /trolls", "show Bob").contains("open container.crafting (5)"));
	}

	@Test
	void listSendsEachLine() {
		assertEquals("[Ana] §3[Troll] §b/trolls - Abre o menu de trolls\n"
				+ "[Ana] §3[Troll] §b/trolls list - Mostra esta lista\n"
				+ "[Ana] §3[Troll] §b/trolls reload - Recarrega a config\n"
				+ "[Ana] §3[Troll] §b/trolls join <nick> - Entrada falsa no servidor\n"
				+ "[Ana] §3[Troll] §b/trolls nick <jogador> <novo nick> - Muda o nick de um jogador\n",
				run("Ana /trolls list"));
	}

	@Test
	void reloadReadsTheEditedTitle() throws Exception {
		String edited = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8).replace("&4&lTrolls", "&2Novo");
		Files.write(config().toPath(), edited.getBytes(StandardCharsets.UTF_8));
		assertEquals("[Ana] §3[Troll] §bConfig recarregada !\n", run("Ana /trolls reload"));
		assertTrue(run("Ana /trolls", "show Ana").contains("open §2Novo (54)"));
		// Slot 0 still cancels in the menu with the reloaded title.
		assertEquals(click("[Ana] §3[Troll] §bTrollagem cancelada !\n"), run("Ana click 0"));
	}

	@Test
	void joinBroadcastsTheFakeJoin() {
		assertEquals("[Ana] §eCarlos entrou no servidor.\n[Bob] §eCarlos entrou no servidor.\n"
				+ "[console] §eCarlos entrou no servidor.\n", run("Ana /trolls join Carlos"));
		// With no name given, the usage line goes only to the sender.
		assertEquals("[Ana] §4[Troll] §cUtilize /trolls join <jogador> !\n", run("Ana /trolls join"));
	}

	@Test
	void nickRenamesAnOnlinePlayer() {
		assertEquals("[Ana] §3[Troll] §bNick atualizado !\n", run("Ana /trolls nick Bob Zeca"));
		assertTrue(run("show Bob").contains("display name Zeca, list name Zeca"));
		String usage = "[Ana] §4[Troll] §cUtilize /trolls nick <jogador> <novo nick>!\n";
		assertEquals(usage, run("Ana /trolls nick"));
		// A target without a new nick gives the same usage line as no arguments.
		assertEquals(usage, run("Ana /trolls nick Bob"));
		assertEquals("[Ana] §4[Troll] §cJogador nao encontrado !\n", run("Ana /trolls nick Carlos Zeca"));
	}

	@Test
	void glassAndThePlayersOwnItemsOnlyPlayTheSound() {
		run("give Ana DIAMOND", "Ana /trolls");
		assertEquals(click(""), run("Ana click 1"));
		// Raw slot 54 is one past the 54-slot menu, so it is Ana's own slot 0, the diamond. It
		// stays put and troll mode is not entered.
		assertEquals(click(""), run("Ana click 54"));
		assertTrue(run("show Ana").contains("open §4§lTrolls (54)\nslot 0: 1 DIAMOND\n"));
		assertFalse(Main.troll.contains("Ana"));
	}

	@Test
	void cancelarClosesTheMenu() {
		assertEquals(click("[Ana] §3[Troll] §bTrollagem cancelada !\n"), run("Ana /trolls", "Ana click 0"));
		assertTrue(run("show Ana").contains("open container.crafting"));
		assertFalse(Main.troll.contains("Ana"));
	}

	@Test
	void sairLeavesTrollModeEvenAfterTwoPicks() {
		// Two picks leave Ana in troll mode with the second tool in slot 4 when she clicks the
		// exit option.
		run("Ana /trolls", "Ana click 10", "Ana /trolls", "Ana click 11", "Ana /trolls");
		assertEquals(click("[Ana] §3[Troll] §bModo troll removido !\n"), run("Ana click 8"));
		// Leaving troll mode takes the tool away and lifts the ban on placing blocks.
		assertNull(Bukkit.getPlayer("Ana").getInventory().getItem(4));
		assertEquals("", run("Ana place 1 64 1 GLASS"));
		assertEquals("GLASS at 1 64 1\n", run("world"));
	}

	@Test
	void eachToolOptionPutsItsToolInTheHotTrollSlot() {
		for (int slot : OPTIONS) {
			// Slots 15 and 30 are the chat-only options, which give no tool.
			if (slot == 15 || slot == 30) {
				continue;
			}
			run("Ana /trolls");
			ItemStack option = Bukkit.getPlayer("Ana").getTopInventory().getItem(slot);
			assertTrue(run("Ana click " + slot).endsWith("[Ana] §3[Troll] §bTrollagem adicionada no seu inventario !\n(cancelled)\n"));
			// The held item must print the same as the menu option, so the tool given is that
			// option's item.
			assertEquals(option.toString(), String.valueOf(Bukkit.getPlayer("Ana").getInventory().getItem(4)));
			assertTrue(run("show Ana").contains("open container.crafting"), "slot " + slot);
			// remove returning true shows the pick entered troll mode, and removing it lets the
			// next option start from a clean state.
			assertTrue(Main.troll.remove("Ana"));
		}
	}

	@Test
	void fakeJoinAndMudarNickOnlyPointToTheChatCommand() {
		assertEquals(click("[Ana] §3[Troll] §bEsta trollagem é por chat !\n[Ana] §3[Troll] §bUtilize /trolls join <nick>\n"),
				run("Ana /trolls", "Ana click 15"));
		assertEquals(click("[Ana] §3[Troll] §bEsta trollagem é por chat !\n"
				+ "[Ana] §3[Troll] §bUtilize /trolls nick <player> <new-nick>\n"), run("Ana /trolls", "Ana click 30"));
		// The chat-only options give no tool, yet they still put Ana in troll mode.
		assertNull(Bukkit.getPlayer("Ana").getInventory().getItem(4));
		assertTrue(Main.troll.contains("Ana"));
	}
}
