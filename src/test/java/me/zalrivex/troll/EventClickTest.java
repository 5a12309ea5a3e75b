/*
 * Drives the plug-in through PluginTest's text commands, where each join, click, use and tick
 * prints what players and the console would see, and checks that output along with the state
 * printed by "show" and "world". Each test starts with Ana, who has F_Troll.usar and holds slot 4,
 * and Bob online. The troll helper opens the menu, clicks a tool and right-clicks Bob, after which
 * Ana is in troll mode, as the drop, break and place checks rely on. Time passes only through
 * "tick", so delayed and repeating work is checked at exact ticks.
 */
package me.zalrivex.troll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Jobs 12 to 41: the troller right-clicks Bob with a tool taken from the menu, and the troll-mode guards. */
class EventClickTest extends PluginTest {
	/**
	 * Bob sends this text once per tick during a flood, and count matches it verbatim.
	 */
	static final String FLOOD = "§kasasiauhsaishasuihi";

	@BeforeEach
	void join() {
		// Slot 4 is where the clicked menu tool lands, as the STICK check in
		// trollModeRefusesDropBreakAndPlace shows.
		run("join Ana F_Troll.usar", "join Bob", "Ana hold 4");
	}

	/** Takes the tool in that menu slot and right-clicks Bob with it. */
	String troll(int slot) {
		run("Ana /trolls", "Ana click " + slot);
		// Only the use's output is returned; the menu's own lines are dropped.
		return run("Ana use Bob");
	}

	static int count(String text, String part) {
		// The limit -1 keeps trailing empty pieces, so a match at the very end still counts:
		// "abab" split on "b" gives three pieces, count 2. Pattern.quote makes "§" and "."
		// literal.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	void fakeMessageTools() {
		assertEquals("[Bob] §7§o[CONSOLE: Opped Bob]\n" + TROLLED + "\n", troll(10));
		assertEquals("[Bob] §fPermission '*' added to the player Bob\n" + TROLLED + "\n", troll(11));
		assertEquals("[Bob] §fGave Bob some 264 (DIAMOND)\n" + TROLLED + "\n", troll(22));
		assertEquals("[Bob] §a$1000000 foram adicionados a conta de Bob.\n" + TROLLED + "\n", troll(28));
		String chat = "<Bob> §fEu, Bob, uso hack !\n";
		// Slot 34 makes a chat line in Bob's name that reaches Ana, Bob and the console.
		assertEquals("[Ana] " + chat + "[Bob] " + chat + "[console] " + chat + TROLLED + "\n", troll(34));
	}

	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "14|velocity 0.0,2.0,0.0", "21|health 1.0,", "23|fire 90,", "37|food 0,",
			"29|hides [Ana, Bob]", "20|effects [CONFUSION 9999 ticks level 9999, BLINDNESS 9999 ticks level 9999, "
					+ "WEAKNESS 9999 ticks level 9999, WITHER 9999 ticks level 9999, POISON 9999 ticks level 9999]" })
	void toolsThatChangeTheTarget(int slot, String shown) {
		assertEquals(TROLLED + "\n", troll(slot));
		assertTrue(run("show Bob").contains(shown));
	}

	@Test
	void crashOpensAHugeInventoryAfter35Ticks() {
		assertEquals("[Ana] §3[Troll] §bPessoa crashada !\n", troll(12));
		// The delayed part runs at the 35th tick, so the first 34 print nothing.
		assertEquals("", run("tick 34"));
		assertEquals("[Ana] §3[Troll] §bPessoa crashada !\n", run("tick"));
		assertTrue(run("show Bob").contains("open container.chest (756)"));
	}

	@Test
	void fakeBanKicksTheTarget() {
		assertEquals("[Bob] (kicked: §cVocê foi banido por uso de Hack !)\n" + TROLLED + "\n", troll(16));
		// The kick takes Bob offline, so getPlayer finds nobody.
		assertNull(Bukkit.getPlayer("Bob"));
	}

	@Test
	void explosionLightningAndBatsAtTheTarget() {
		// A fixed position lets the explosion, three lightning strikes and 39 bats be matched by
		// coordinates.
		run("Bob move 3 64 7");
		troll(13);
		troll(40);
		troll(38);
		String world = run("world");
		assertTrue(world.contains("explosion of power 10.0 at world 3.0 64.0 7.0"));
		assertEquals(3, count(world, "LIGHTNING at world 3.0 64.0 7.0"));
		assertEquals(39, count(world, "BAT at world 3.0 64.0 7.0"));
		// Troll Lag is known by its display name, not by the spawn egg alone.
		run("give Ana MONSTER_EGG", "Ana hold 0");
		// The plain egg has no display name, so using it does nothing.
		assertEquals("", run("Ana use Bob"));
	}

	@Test
	void cageToolsBuildAroundTheTarget() {
		// Floor at y 80, four sides at y 81 and a roof at y 83 close the cell at 10 81 -5, well
		// above Bob's y 70.
		String[] cage = { "10 83 -5", "10 81 -4", "11 81 -5", "10 81 -6", "9 81 -5", "10 80 -5" };
		Object[][] tools = { { 19, "BEDROCK" }, { 24, "DRAGON_EGG" }, { 39, "ANVIL" }, { 25, "BEDROCK" } };
		for (Object[] tool : tools) {
			// Bob is moved back before each tool, since two of them lift him into the cage.
			run("Bob move 10.5 70 -4.5");
			assertEquals(TROLLED + "\n", troll((Integer) tool[0]));
			String world = run("world", "show Bob");
			// Prender and Troll Water put the target inside the cage.
			assertTrue(world.contains("Bob at world 10.5 " + (tool[0].equals(19) || tool[0].equals(25) ? 81.0 : 70.0)));
			for (String at : cage) {
				assertTrue(world.contains(tool[1] + " at " + at), tool[1] + " at " + at);
			}
		}
		// Slot 25 ran last, so its glass ring at y 82 and the water inside are still there.
		String water = run("world", "show Bob");
		for (String at : new String[] { "10 82 -4", "11 82 -5", "10 82 -6", "9 82 -5" }) {
			assertTrue(water.contains("GLASS at " + at));
		}
		assertTrue(water.contains("WATER at 10 82 -5"));
		// The z value is computed as a double so its text matches Bob's printed position exactly.
		assertTrue(water.contains("Bob at world 10.5 81.0 " + (-4.5 - 0.05) + ", health 20.0, food 20, fire 0, ADVENTURE"));

		run("Bob move 10.5 70 -4.5");
		assertEquals(TROLLED + "\n", troll(41));
		String lava = run("world", "show Bob");
		// Lava covers the 5 by 5 square centred on 10 -5, with x from 8 to 12 and z from -7 to -3.
		for (int x = 8; x <= 12; x++) {
			for (int z = -7; z <= -3; z++) {
				// Example: x 8 gives |8-10| = 2, so it is on the fence ring; x 9 with z -4 is
				// inside.
				boolean ring = Math.abs(x - 10) == 2 || Math.abs(z + 5) == 2;
				assertTrue(lava.contains((ring ? "FENCE at " : "LAVA at ") + x + " " + (ring ? 70 : 69) + " " + z));
				assertTrue(ring || lava.contains("LAVA at " + x + " 68 " + z));
			}
		}
		// The 9 inner squares each get lava at y 69 and y 68, so 18 in all; the ring has 25 - 9 =
		// 16 fences.
		assertEquals(18, count(lava, "LAVA at"));
		assertEquals(16, count(lava, "FENCE at"));
		assertTrue(lava.contains("SURVIVAL"));
	}

	@Test
	void trollClearGivesEachTargetHisOwnItemsBack() {
		run("join Cid", "give Bob DIAMOND", "give Cid GOLD_NUGGET");
		// Armour is set so the clear must save and restore it as well as the main slots.
		Bukkit.getPlayer("Bob").getInventory().setArmorContents(new ItemStack[] { new ItemStack(Material.CHAINMAIL_CHESTPLATE) });
		assertEquals(TROLLED + "\n", troll(31));
		run("Ana use Cid");
		// Only the size header and empty armour remain after Bob's inventory is emptied.
		assertTrue(run("show Bob").endsWith("container.crafting (5)\narmour [null, null, null, null]\n"));
		// A second use while Bob is emptied keeps what was saved the first time.
		run("tick 100", "Ana use Bob", "tick 100");
		// Bob gets back both his diamond and chestplate, and Cid his own nugget, so the saved
		// inventories are kept apart.
		assertTrue(run("show Bob").endsWith("slot 0: 1 DIAMOND\narmour [1 CHAINMAIL_CHESTPLATE, null, null, null]\n"));
		assertTrue(run("show Cid").contains("slot 0: 1 GOLD_NUGGET\n"));
	}

	@Test
	void roubarEmptiesTheInventory() {
		run("give Bob DIAMOND");
		assertEquals(TROLLED + "\n", troll(33));
		// The output ends right after the size header, with no slot lines left.
		assertTrue(run("show Bob").endsWith("(5)\narmour [null, null, null, null]\n"));
	}

	@Test
	void trollIceFreezesTheTarget() {
		assertEquals(TROLLED + "\n", troll(32));
		// The move is undone, so Bob stays where he stood.
		assertTrue(run("Bob move 5 64 5", "show Bob").startsWith("Bob at world 0.5 64.0 0.5,"));
	}

	@Test
	void nameTagPointsToTheChatCommand() {
		// Clicking slot 10 first puts Ana in troll mode, then she holds a name tag from slot 0.
		run("Ana /trolls", "Ana click 10", "give Ana NAME_TAG", "Ana hold 0");
		assertEquals("[Ana] §3[Troll] §bEsta trollagem é por chat !\n[Ana] §3[Troll] §bUtilize /trolls nick <player> <new-nick>\n",
				run("Ana use Bob"));
	}

	@Test
	void trollFloodSendsFromTick15To600() {
		assertEquals(TROLLED + "\n", troll(42));
		assertEquals("", run("tick 14"));
		assertEquals("[Bob] " + FLOOD + "\n", run("tick"));
		// The flood runs from tick 15 to 600, so 585 more lines come in ticks 16 to 600; the 5
		// ticks after that are silent.
		assertEquals(585, count(run("tick 585"), FLOOD));
		assertEquals("", run("tick 5"));
		// The first flood's task has ended, so a second flood starts at tick 15 too.
		troll(42);
		assertEquals("", run("tick 14"));
	}

	@Test
	void nothingHappensWithoutTrollModeOrPermissionAndOtherEntitiesAreCancelledInTrollMode() {
		run("give Ana STICK", "Ana hold 0");
		// Ana is not in troll mode yet, so her stick does nothing.
		assertEquals("", run("Ana use Bob"));
		run("join Cid", "give Cid STICK");
		// Cid is put in troll mode directly but lacks F_Troll.usar, so his use on Bob does
		// nothing.
		Main.troll.add("Cid");
		assertEquals("", run("Cid use Bob"));
		assertEquals("", run("Ana use BAT"));
		// In troll mode, a right-click on a non-player is cancelled.
		assertEquals("(cancelled)\n", run("Cid use BAT"));
	}

	@Test
	void quitOrKickEndsTrollModeFreezeAndFlood() {
		run("Ana /trolls", "Ana click 10", "Ana /trolls", "Ana click 32", "Ana use Bob", "Ana use Bob");
		troll(42);
		run("Bob quit", "join Bob");
		// After rejoining, Bob moves freely and 20 ticks bring no flood lines.
		assertEquals("", run("Bob move 3 64 3", "tick 20"));
		assertTrue(run("show Bob").startsWith("Bob at world 3.0 64.0 3.0,"));

		run("Ana /trolls", "Ana click 32", "Ana use Bob");
		// The fake ban kicks a frozen Bob; after rejoining he can move again.
		troll(16);
		run("join Bob");
		assertTrue(run("Bob move 4 64 4", "show Bob").startsWith("Bob at world 4.0 64.0 4.0,"));

		run("Ana quit", "join Ana F_Troll.usar");
		// Rejoining clears Ana's troll mode, so placing is no longer refused.
		assertEquals("", run("Ana place 1 64 1 GLASS"));
	}

	@Test
	void trollModeRefusesDropBreakAndPlace() {
		troll(10);
		assertEquals("[Ana] §3[Troll] §bVoce nao pode dropar itens no modo troll !\n(cancelled)\n", run("Ana drop"));
		assertEquals("[Ana] §3[Troll] §bVoce nao pode quebrar blocos no modo troll !\n(cancelled)\n", run("Ana break 0 63 0"));
		assertEquals("[Ana] §3[Troll] §bVoce nao pode colocar blocos no modo troll !\n(cancelled)\n",
				run("Ana place 1 64 1 GLASS"));
		// The drop was cancelled, so the stick is still in slot 4.
		assertTrue(run("show Ana").contains("slot 4: 1 STICK"));
		// An empty world listing shows that break and place changed no blocks.
		assertEquals("\n", run("world"));
	}
}
