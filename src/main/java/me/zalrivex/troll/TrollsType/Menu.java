/*
 * Shows a 54-slot chest menu of troll options to a player with the F_Troll.usar permission who
 * runs /trolls with no arguments, and handles clicks on that menu by giving the player a matching
 * tool item. onCommand builds the menu items and clicar recognises them again only by display
 * name, so the name strings in the two methods must stay identical. Picking an option adds the
 * clicker's name to the shared Main.troll collection and puts a rebuilt copy of the item in the
 * inventory slot set by Configs.HotTroll. "Sair do modo Troll" removes the name again and empties
 * that slot. The list, reload, join and nick subcommands print configured text, reload the config,
 * broadcast a fake join line, or change a player's shown name.
 */
package me.zalrivex.troll.TrollsType;

import java.util.ArrayList;
import java.util.List;

import me.zalrivex.troll.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Menu implements Listener, CommandExecutor {
	
	/**
	 * Supplies getConfig() for the menu title, the tool slot index and all configurable messages.
	 * The constructor sets it, and both handlers read through it, so it must be non-null before
	 * either runs.
	 */
	public Main plugin;
	public Menu(Main instance) {plugin = instance;}
	
	/**
	 * Receives every inventory click on the server, not only clicks in this menu. It does anything
	 * only when the clicked slot holds an item with meta and the open view's title equals the
	 * configured menu title.
	 */
	@EventHandler
	public void clicar(InventoryClickEvent e){
		// An empty slot, or a click outside any slot, gives a null current item. An item without
		// meta would break every getDisplayName lookup below. In both cases the handler ends with
		// no effect.
		if(e.getCurrentItem() != null){
			if(e.getCurrentItem().getItemMeta() != null){
	
		Inventory inv = e.getInventory();
		// getWhoClicked returns a HumanEntity, and this cast assumes the clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		// Read again on each click, so a new Configs.HotTroll value takes effect on the next click
		// after /trolls reload. Example: a value of 0 puts every tool in the first hotbar slot,
		// replacing whatever was there.
		int i = plugin.getConfig().getInt("Configs.HotTroll");
		
		// Finds the menu only by its title, after the same & to § replacement used when onCommand
		// creates it. A menu opened before a reload that changed the title keeps the old title and
		// no longer matches, and any other inventory with the same title does match.
		if(inv.getTitle().equals(plugin.getConfig().getString("Configs.Nome_Menu_Troll").replace("&", "§"))){
			// Runs for every click while the menu is open, including clicks on glass filler and on
			// the player's own lower inventory. getInventory returns the top inventory for those
			// clicks too, so cancelling stops items being moved in or out of either half.
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 1);
			e.setCancelled(true);
			// items without a display name (e.g. from the player's own inventory) match no option
			if(!e.getCurrentItem().getItemMeta().hasDisplayName()){
				return;
			}
			// The option checks below are separate ifs, not else-ifs, but every display name
			// compared is distinct, so at most one branch runs per click. Cancelar only closes the
			// menu; it leaves Main.troll and the tool slot unchanged.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cCancelar")){
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem cancelada !");
			}
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§8Sair do modo Troll")){
				// The method reference binds the name once and removes every entry equal to it,
				// including any left by picking several options in a row. The slot is then cleared
				// whatever it holds, whether or not it is a troll tool.
				Main.troll.removeIf(p.getName()::equals);
				p.closeInventory();
				p.getInventory().setItem(i, null);
				p.sendMessage("§3[Troll] §bModo troll removido !");
			}
			
			// Each option branch follows the same steps: mark the player in Main.troll, close the
			// menu, confirm by message, rebuild the item and place it in slot i. The item is built
			// afresh, not copied from e.getCurrentItem(), so its material, name and lore here must
			// be kept in step by hand with the menu entry in onCommand.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6FakeOP")){
				// No check for an existing entry is made before adding, so choosing a second
				// option adds the name again.
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack op = new ItemStack(Material.STICK);
				ItemMeta op2 = op.getItemMeta();
				op2.setDisplayName("§6FakeOP");
				List<String> oplore = new ArrayList<String>();
				oplore.add("§7Trolle um jogador falando que ele");
				oplore.add("§7ganhou OP");
				op2.setLore(oplore);
				op.setItemMeta(op2);
				// setItem overwrites slot i, so only the most recently chosen tool stays in that
				// slot, and any other item that was there is replaced.
				p.getInventory().setItem(i, op);
			}
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6FakePex")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack pex = new ItemStack(Material.NETHER_STAR);
				ItemMeta pex2 = pex.getItemMeta();
				pex2.setDisplayName("§6FakePex");
				List<String> pexlore = new ArrayList<String>();
				pexlore.add("§7Trolle um jogador falando que ele");
				pexlore.add("§7recebeu a permissao '*' no permissionEx.");
				pex2.setLore(pexlore);
				pex.setItemMeta(pex2);
				p.getInventory().setItem(i, pex);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Crash")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack crash = new ItemStack(Material.BONE);
				ItemMeta crash2 = crash.getItemMeta();
				crash2.setDisplayName("§6Crash");
				List<String> crashlore = new ArrayList<String>();
				crashlore.add("§7Crash o mine de um jogador.");
				crash2.setLore(crashlore);
				crash.setItemMeta(crash2);
				p.getInventory().setItem(i, crash);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Exploder")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack exploder = new ItemStack(Material.TNT);
				ItemMeta exploder2 = exploder.getItemMeta();
				exploder2.setDisplayName("§6Exploder");
				List<String> exlore = new ArrayList<String>();
				exlore.add("§7Exploda um jogador.");
				exploder2.setLore(exlore);
				exploder.setItemMeta(exploder2);
				p.getInventory().setItem(i, exploder);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Fly")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack pena = new ItemStack(Material.FEATHER);
				ItemMeta pena2 = pena.getItemMeta();
				pena2.setDisplayName("§6Fly");
				List<String> penalore = new ArrayList<String>();
				penalore.add("§7De uma 'ajudinha' ao seu amigo passaro!");
				pena2.setLore(penalore);
				pena.setItemMeta(pena2);
				p.getInventory().setItem(i, pena);
			}
			// This option gives no item. It only marks the player and points them to the join
			// subcommand handled in onCommand.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Fake Join")){
				Main.troll.add(p.getName());
				p.closeInventory();
				// The message tells the player the action is done through chat, and the next line
				// gives the command form that onCommand expects: two arguments, join and a name.
				p.sendMessage("§3[Troll] §bEsta trollagem é por chat !");
				p.sendMessage("§3[Troll] §bUtilize /trolls join <nick>");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Fake Ban")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				// The item text says the target is only kicked, not banned; this class only hands
				// out the item and performs neither action.
				ItemStack ban = new ItemStack(Material.BED);
				ItemMeta ban2 = ban.getItemMeta();
				ban2.setDisplayName("§6Fake Ban");
				List<String> banlore = new ArrayList<String>();
				banlore.add("§7Trolle um jogador falando que ele");
				banlore.add("§7foi banido. (Ele apenas tomara Kick) !");
				ban2.setLore(banlore);
				ban.setItemMeta(ban2);
				p.getInventory().setItem(i, ban);
			}
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Prender")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack prender = new ItemStack(Material.IRON_FENCE);
				ItemMeta prender2 = prender.getItemMeta();
				prender2.setDisplayName("§6Prender");
				List<String> prenderlore = new ArrayList<String>();
				prenderlore.add("§7Prenda um jogador");
				prender2.setLore(prenderlore);
				prender.setItemMeta(prender2);
				p.getInventory().setItem(i, prender);
			}
			
			// Material.POTION is created with no data value, so it has no potion effects of its
			// own. It serves as a labelled tool like the others.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Potion")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack potion = new ItemStack(Material.POTION);
				ItemMeta potion2 = potion.getItemMeta();
				potion2.setDisplayName("§6Troll Potion");
				List<String> potionlore = new ArrayList<String>();
				potionlore.add("§7Trolle um jogador dando á ele");
				potionlore.add("§7varios efeitos de poçao.");
				potion2.setLore(potionlore);
				potion.setItemMeta(potion2);
				p.getInventory().setItem(i, potion);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Damage")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack dano = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta dano2 = dano.getItemMeta();
				dano2.setDisplayName("§6Troll Damage");
				List<String> danolore = new ArrayList<String>();
				danolore.add("§7Trolle um jogador deixando ele com");
				danolore.add("§7meio coraçao.");
				dano2.setLore(danolore);
				dano.setItemMeta(dano2);
				p.getInventory().setItem(i, dano);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Fake Give")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack give = new ItemStack(Material.DIAMOND);
				ItemMeta give2 = give.getItemMeta();
				give2.setDisplayName("§6Fake Give");
				List<String> givelore = new ArrayList<String>();
				givelore.add("§7Trolle um jogador com mensagens de give !");
				give2.setLore(givelore);
				give.setItemMeta(give2);
				p.getInventory().setItem(i, give);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Fire")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack fogo = new ItemStack(Material.FLINT_AND_STEEL);
				ItemMeta fogo2 = fogo.getItemMeta();
				fogo2.setDisplayName("§6Troll Fire");
				List<String> fogolore = new ArrayList<String>();
				fogolore.add("§7Trolle um jogador tacando fogo nele !");
				fogo2.setLore(fogolore);
				fogo.setItemMeta(fogo2);
				p.getInventory().setItem(i, fogo);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Rain off Egg")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack ovo = new ItemStack(Material.EGG);
				ItemMeta ovo2 = ovo.getItemMeta();
				ovo2.setDisplayName("§6Rain off Egg");
				List<String> ovolore = new ArrayList<String>();
				ovolore.add("§7Que tal uma chuva de ovos no hack ?!");
				ovo2.setLore(ovolore);
				ovo.setItemMeta(ovo2);
				p.getInventory().setItem(i, ovo);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Water")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack agua = new ItemStack(Material.WATER_BUCKET);
				ItemMeta agua2 = agua.getItemMeta();
				agua2.setDisplayName("§6Troll Water");
				List<String> agualore = new ArrayList<String>();
				agualore.add("§7Prenda um jogador em uma capsula de agua gelada!");
				agua2.setLore(agualore);
				agua.setItemMeta(agua2);
				p.getInventory().setItem(i, agua);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Fake Money Give")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack money = new ItemStack(Material.GOLD_NUGGET);
				ItemMeta money2 = money.getItemMeta();
				money2.setDisplayName("§6Fake Money Give");
				List<String> moneylore = new ArrayList<String>();
				moneylore.add("§7Trolle um jogador com mensagens de give money !");
				money2.setLore(moneylore);
				money.setItemMeta(money2);
				p.getInventory().setItem(i, money);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Sumir jogadores")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack sumir = new ItemStack(Material.WATCH);
				ItemMeta sumir2 = sumir.getItemMeta();
				sumir2.setDisplayName("§6Sumir jogadores");
				List<String> sumirlore = new ArrayList<String>();
				sumirlore.add("§7Trolle um jogador fazendo com que");
				sumirlore.add("§7os outros jogadores sumam para ele !");
				sumir2.setLore(sumirlore);
				sumir.setItemMeta(sumir2);
				p.getInventory().setItem(i, sumir);
			}
			// Like Fake Join, this option gives no item. It marks the player and points to the
			// nick subcommand, which needs three arguments.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Mudar nick")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bEsta trollagem é por chat !");
				p.sendMessage("§3[Troll] §bUtilize /trolls nick <player> <new-nick>");
			}
			// The lore text describes a timed effect of ten seconds. That timing is not applied
			// here; this branch only gives the item.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Clear")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack clear = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
				ItemMeta clear2 = clear.getItemMeta();
				clear2.setDisplayName("§6Troll Clear");
				List<String> clearlore = new ArrayList<String>();
				clearlore.add("§7Suma com os itens do inventario do");
				clearlore.add("§7jogador trollado por 10 segundos !");
				clear2.setLore(clearlore);
				clear.setItemMeta(clear2);
				p.getInventory().setItem(i, clear);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Ice")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack congelar = new ItemStack(Material.ICE);
				ItemMeta congelar2 = congelar.getItemMeta();
				congelar2.setDisplayName("§6Troll Ice");
				List<String> congelarlore = new ArrayList<String>();
				congelarlore.add("§7Trolle um jogador deixando ele congelado !");
				congelar2.setLore(congelarlore);
				congelar.setItemMeta(congelar2);
				p.getInventory().setItem(i, congelar);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Roubar o Jogador")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack roubar = new ItemStack(Material.COAL_BLOCK);
				ItemMeta roubar2 = roubar.getItemMeta();
				roubar2.setDisplayName("§6Roubar o Jogador");
				List<String> roubarlore = new ArrayList<String>();
				roubarlore.add("§7Roube o jogador trollado retirando");
				roubarlore.add("§7do inventario dele a espada e a armadura !");
				roubar2.setLore(roubarlore);
				roubar.setItemMeta(roubar2);
				p.getInventory().setItem(i, roubar);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Chat")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack chat = new ItemStack(Material.RAW_FISH);
				ItemMeta chat2 = chat.getItemMeta();
				chat2.setDisplayName("§6Troll Chat");
				List<String> chatlore = new ArrayList<String>();
				chatlore.add("§7Mande uma mensagem ofensiva no chat");
				chatlore.add("§7mas coloque na conta do jogador trollado !");
				chatlore.add("§7(Isso força o jogador a mandar uma mensagem em chat).");
				chat2.setLore(chatlore);
				chat.setItemMeta(chat2);
				p.getInventory().setItem(i, chat);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Food")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack fome = new ItemStack(Material.ROTTEN_FLESH);
				ItemMeta fome2 = fome.getItemMeta();
				fome2.setDisplayName("§6Troll Food");
				List<String> fomelore = new ArrayList<String>();
				fomelore.add("§7Deixe o jogador trollado com fome !");
				fome2.setLore(fomelore);
				fome.setItemMeta(fome2);
				p.getInventory().setItem(i, fome);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Lag")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				// Built from a numeric material id and a data value, the same pair the menu entry
				// in onCommand uses. The two must change together, or the given tool will differ
				// from the menu icon.
				ItemStack lag = new ItemStack(Material.getMaterial(383), 1, (short) 65);
				ItemMeta lag2 = lag.getItemMeta();
				lag2.setDisplayName("§6Troll Lag");
				List<String> laglore = new ArrayList<String>();
				laglore.add("§7Deixe o jogador trollado com lag.");
				lag2.setLore(laglore);
				lag.setItemMeta(lag2);
				p.getInventory().setItem(i, lag);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Anvil")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack esmagar = new ItemStack(Material.ANVIL);
				ItemMeta esmagar2 = esmagar.getItemMeta();
				esmagar2.setDisplayName("§6Troll Anvil");
				List<String> esmagarlore = new ArrayList<String>();
				esmagarlore.add("§7Faça uma bigorna cair em cima da cabeça");
				esmagarlore.add("§7do jogador trollado !");
				esmagar2.setLore(esmagarlore);
				esmagar.setItemMeta(esmagar2);
				p.getInventory().setItem(i, esmagar);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Lightning Rain")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack raio = new ItemStack(Material.GOLD_AXE);
				ItemMeta raio2 = raio.getItemMeta();
				raio2.setDisplayName("§6Lightning Rain");
				List<String> raiolore = new ArrayList<String>();
				raiolore.add("§7Faça um raio cair na cabeça do jogador trollado");
				raio2.setLore(raiolore);
				raio.setItemMeta(raio2);
				p.getInventory().setItem(i, raio);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Lava")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack lava = new ItemStack(Material.LAVA_BUCKET);
				ItemMeta lava2 = lava.getItemMeta();
				lava2.setDisplayName("§6Troll Lava");
				List<String> lavalore = new ArrayList<String>();
				lavalore.add("§7Trolle um jogador fazendo um casa de lava");
				lavalore.add("§7e teletransportando ele para dentro !");
				lava2.setLore(lavalore);
				lava.setItemMeta(lava2);
				p.getInventory().setItem(i, lava);
			}
			// The last option branch. Any other named item in the menu, such as the glass filler
			// whose name is a single space, matches no branch and only gets the sound and
			// cancellation above.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Troll Flood")){
				Main.troll.add(p.getName());
				p.closeInventory();
				p.sendMessage("§3[Troll] §bTrollagem adicionada no seu inventario !");
				ItemStack flood = new ItemStack(Material.ARROW);
				ItemMeta flood2 = flood.getItemMeta();
				flood2.setDisplayName("§6Troll Flood");
				List<String> floodlore = new ArrayList<String>();
				floodlore.add("§7Mande varias mensages bugadas para o");
				floodlore.add("§7jogador trollado !");
				flood2.setLore(floodlore);
				flood.setItemMeta(flood2);
				p.getInventory().setItem(i, flood);
			}
		}
	  }}}
	
	/**
	 * Answers whatever command this executor is attached to, but only a command named trolls does
	 * anything. Every path returns true, so Bukkit never prints the command's usage text, and
	 * unknown subcommands such as "/trolls foo" get no reply.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) { 
		// Console and other non-player senders are turned away before the cast below, which would
		// fail for them.
		if(!(sender instanceof Player)){
			sender.sendMessage("§3[Troll] §bComando para jogadores !");
			return true;
		}
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("trolls")){
			// The permission check comes before every subcommand, reload included. Without the
			// permission the configured No_Permission text is sent after colour-code translation.
			if(!p.hasPermission("F_Troll.usar")){
				p.sendMessage(plugin.getConfig().getString("Messages.No_Permission").replace("&", "§"));
				return true;
			}
			
			// With no arguments the menu is built and opened. The rows are: slot 0 cancel, slot 8
			// leave-troll-mode and glass between them; rows 1 to 4 with glass at columns 0 and 8
			// and options at 10-16, 19-25, 28-34 and 37-42; and a last row of glass. Example: slot
			// 30 is row 30/9 = 3, column 30%9 = 3.
			if(args.length == 0){
				// A size of 54 gives six rows of nine. The title uses the same config key and & to
				// § replacement that clicar compares against, which is how clicks on this
				// inventory are recognised.
				Inventory troll = Bukkit.createInventory(p, 54, plugin.getConfig().getString("Configs.Nome_Menu_Troll").replace("&", "§"));
				ItemStack cancelar = new ItemStack(Material.INK_SACK, 1, (short) 1);
				ItemMeta cancelar2 = cancelar.getItemMeta();
				cancelar2.setDisplayName("§cCancelar");
				List<String> clore = new ArrayList<String>();
				clore.add("§7Cancele a configuraçao e feche o menu !");
				cancelar2.setLore(clore);
				cancelar.setItemMeta(cancelar2);
				// Filler pane. Its display name is a single space, so it passes clicar's
				// hasDisplayName check but matches no option and only gets the sound and cancel.
				ItemStack vidro = new ItemStack(Material.THIN_GLASS);
				ItemMeta vidro2 = vidro.getItemMeta();
				vidro2.setDisplayName(" ");
				vidro.setItemMeta(vidro2);
				ItemStack resetar = new ItemStack(Material.INK_SACK, 1, (short) 8);
				ItemMeta resetar2 = resetar.getItemMeta();
				// This name must match the string clicar checks to remove the player from
				// Main.troll and clear the tool slot.
				resetar2.setDisplayName("§8Sair do modo Troll");
				List<String> resetlore = new ArrayList<String>();
				resetlore.add("§7Resete a configuraçao e saia do modo troll.");
				resetar2.setLore(resetlore);
				resetar.setItemMeta(resetar2);
				ItemStack op = new ItemStack(Material.STICK);
				ItemMeta op2 = op.getItemMeta();
				op2.setDisplayName("§6FakeOP");
				List<String> oplore = new ArrayList<String>();
				oplore.add("§7Trolle um jogador falando que ele");
				oplore.add("§7ganhou OP");
				op2.setLore(oplore);
				op.setItemMeta(op2);
				ItemStack pex = new ItemStack(Material.NETHER_STAR);
				ItemMeta pex2 = pex.getItemMeta();
				pex2.setDisplayName("§6FakePex");
				List<String> pexlore = new ArrayList<String>();
				pexlore.add("§7Trolle um jogador falando que ele");
				pexlore.add("§7recebeu a permissao '*' no permissionEx.");
				pex2.setLore(pexlore);
				pex.setItemMeta(pex2);
				ItemStack crash = new ItemStack(Material.BONE);
				ItemMeta crash2 = crash.getItemMeta();
				crash2.setDisplayName("§6Crash");
				List<String> crashlore = new ArrayList<String>();
				crashlore.add("§7Crash o mine de um jogador.");
				crash2.setLore(crashlore);
				crash.setItemMeta(crash2);
				ItemStack exploder = new ItemStack(Material.TNT);
				ItemMeta exploder2 = exploder.getItemMeta();
				exploder2.setDisplayName("§6Exploder");
				List<String> exlore = new ArrayList<String>();
				exlore.add("§7Exploda um jogador.");
				exploder2.setLore(exlore);
				exploder.setItemMeta(exploder2);
				ItemStack pena = new ItemStack(Material.FEATHER);
				ItemMeta pena2 = pena.getItemMeta();
				pena2.setDisplayName("§6Fly");
				List<String> penalore = new ArrayList<String>();
				penalore.add("§7De uma 'ajudinha' ao seu amigo passaro!");
				pena2.setLore(penalore);
				pena.setItemMeta(pena2);
				// This icon has no matching tool item: clicking it in clicar only sends chat
				// instructions for /trolls join.
				ItemStack fake = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				ItemMeta fake2 = fake.getItemMeta();
				fake2.setDisplayName("§6Fake Join");
				List<String> fakelore = new ArrayList<String>();
				fakelore.add("§7Finja que alguem entrou no servidor !");
				fake2.setLore(fakelore);
				fake.setItemMeta(fake2);
				ItemStack ban = new ItemStack(Material.BED);
				ItemMeta ban2 = ban.getItemMeta();
				ban2.setDisplayName("§6Fake Ban");
				List<String> banlore = new ArrayList<String>();
				banlore.add("§7Trolle um jogador falando que ele");
				banlore.add("§7foi banido. (Ele apenas tomara Kick) !");
				ban2.setLore(banlore);
				ban.setItemMeta(ban2);
				ItemStack prender = new ItemStack(Material.IRON_FENCE);
				ItemMeta prender2 = prender.getItemMeta();
				prender2.setDisplayName("§6Prender");
				List<String> prenderlore = new ArrayList<String>();
				prenderlore.add("§7Prenda um jogador");
				prender2.setLore(prenderlore);
				prender.setItemMeta(prender2);
				ItemStack potion = new ItemStack(Material.POTION);
				ItemMeta potion2 = potion.getItemMeta();
				potion2.setDisplayName("§6Troll Potion");
				List<String> potionlore = new ArrayList<String>();
				potionlore.add("§7Trolle um jogador dando á ele");
				potionlore.add("§7varios efeitos de poçao.");
				potion2.setLore(potionlore);
				potion.setItemMeta(potion2);
				ItemStack dano = new ItemStack(Material.DIAMOND_SWORD);
				ItemMeta dano2 = dano.getItemMeta();
				dano2.setDisplayName("§6Troll Damage");
				List<String> danolore = new ArrayList<String>();
				danolore.add("§7Trolle um jogador deixando ele com");
				danolore.add("§7meio coraçao.");
				dano2.setLore(danolore);
				dano.setItemMeta(dano2);
				ItemStack give = new ItemStack(Material.DIAMOND);
				ItemMeta give2 = give.getItemMeta();
				give2.setDisplayName("§6Fake Give");
				List<String> givelore = new ArrayList<String>();
				givelore.add("§7Trolle um jogador com mensagens de give !");
				give2.setLore(givelore);
				give.setItemMeta(give2);
				ItemStack fogo = new ItemStack(Material.FLINT_AND_STEEL);
				ItemMeta fogo2 = fogo.getItemMeta();
				fogo2.setDisplayName("§6Troll Fire");
				List<String> fogolore = new ArrayList<String>();
				fogolore.add("§7Trolle um jogador tacando fogo nele !");
				fogo2.setLore(fogolore);
				fogo.setItemMeta(fogo2);
				ItemStack ovo = new ItemStack(Material.EGG);
				ItemMeta ovo2 = ovo.getItemMeta();
				ovo2.setDisplayName("§6Rain off Egg");
				List<String> ovolore = new ArrayList<String>();
				ovolore.add("§7Que tal uma chuva de ovos no hack ?!");
				ovo2.setLore(ovolore);
				ovo.setItemMeta(ovo2);
				ItemStack agua = new ItemStack(Material.WATER_BUCKET);
				ItemMeta agua2 = agua.getItemMeta();
				agua2.setDisplayName("§6Troll Water");
				List<String> agualore = new ArrayList<String>();
				agualore.add("§7Prenda um jogador em uma capsula de agua gelada!");
				agua2.setLore(agualore);
				agua.setItemMeta(agua2);
				ItemStack money = new ItemStack(Material.GOLD_NUGGET);
				ItemMeta money2 = money.getItemMeta();
				money2.setDisplayName("§6Fake Money Give");
				List<String> moneylore = new ArrayList<String>();
				moneylore.add("§7Trolle um jogador com mensagens de give money !");
				money2.setLore(moneylore);
				money.setItemMeta(money2);
				ItemStack sumir = new ItemStack(Material.WATCH);
				ItemMeta sumir2 = sumir.getItemMeta();
				sumir2.setDisplayName("§6Sumir jogadores");
				List<String> sumirlore = new ArrayList<String>();
				sumirlore.add("§7Trolle um jogador fazendo com que");
				sumirlore.add("§7os outros jogadores sumam para ele !");
				sumir2.setLore(sumirlore);
				sumir.setItemMeta(sumir2);
				// Only the menu builds a NAME_TAG. Clicking it gives no item and points to /trolls
				// nick.
				ItemStack nome = new ItemStack(Material.NAME_TAG);
				ItemMeta nome2 = nome.getItemMeta();
				nome2.setDisplayName("§6Mudar nick");
				List<String> nomelore = new ArrayList<String>();
				nomelore.add("§7Mude o nome do jogador que quer trollar !");
				nome2.setLore(nomelore);
				nome.setItemMeta(nome2);
				ItemStack clear = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
				ItemMeta clear2 = clear.getItemMeta();
				clear2.setDisplayName("§6Troll Clear");
				List<String> clearlore = new ArrayList<String>();
				clearlore.add("§7Suma com os itens do inventario do");
				clearlore.add("§7jogador trollado por 10 segundos !");
				clear2.setLore(clearlore);
				clear.setItemMeta(clear2);
				ItemStack congelar = new ItemStack(Material.ICE);
				ItemMeta congelar2 = congelar.getItemMeta();
				congelar2.setDisplayName("§6Troll Ice");
				List<String> congelarlore = new ArrayList<String>();
				congelarlore.add("§7Trolle um jogador deixando ele congelado !");
				congelar2.setLore(congelarlore);
				congelar.setItemMeta(congelar2);
				ItemStack roubar = new ItemStack(Material.COAL_BLOCK);
				ItemMeta roubar2 = roubar.getItemMeta();
				roubar2.setDisplayName("§6Roubar o Jogador");
				List<String> roubarlore = new ArrayList<String>();
				roubarlore.add("§7Roube o jogador trollado retirando");
				roubarlore.add("§7do inventario dele a espada e a armadura !");
				roubar2.setLore(roubarlore);
				roubar.setItemMeta(roubar2);
				ItemStack chat = new ItemStack(Material.RAW_FISH);
				ItemMeta chat2 = chat.getItemMeta();
				chat2.setDisplayName("§6Troll Chat");
				List<String> chatlore = new ArrayList<String>();
				chatlore.add("§7Mande uma mensagem ofensiva no chat");
				chatlore.add("§7mas coloque na conta do jogador trollado !");
				chatlore.add("§7(Isso força o jogador a mandar uma mensagem em chat).");
				chat2.setLore(chatlore);
				chat.setItemMeta(chat2);
				ItemStack fome = new ItemStack(Material.ROTTEN_FLESH);
				ItemMeta fome2 = fome.getItemMeta();
				fome2.setDisplayName("§6Troll Food");
				List<String> fomelore = new ArrayList<String>();
				fomelore.add("§7Deixe o jogador trollado com fome !");
				fome2.setLore(fomelore);
				fome.setItemMeta(fome2);
				// The same numeric id and data value pair is repeated in clicar's Troll Lag
				// branch, and both must match for the menu icon and the given tool to be the same.
				ItemStack lag = new ItemStack(Material.getMaterial(383), 1, (short) 65);
				ItemMeta lag2 = lag.getItemMeta();
				lag2.setDisplayName("§6Troll Lag");
				List<String> laglore = new ArrayList<String>();
				laglore.add("§7Deixe o jogador trollado com lag.");
				lag2.setLore(laglore);
				lag.setItemMeta(lag2);
				ItemStack esmagar = new ItemStack(Material.ANVIL);
				ItemMeta esmagar2 = esmagar.getItemMeta();
				esmagar2.setDisplayName("§6Troll Anvil");
				List<String> esmagarlore = new ArrayList<String>();
				esmagarlore.add("§7Faça uma bigorna cair em cima da cabeça");
				esmagarlore.add("§7do jogador trollado !");
				esmagar2.setLore(esmagarlore);
				esmagar.setItemMeta(esmagar2);
				ItemStack raio = new ItemStack(Material.GOLD_AXE);
				ItemMeta raio2 = raio.getItemMeta();
				raio2.setDisplayName("§6Lightning Rain");
				List<String> raiolore = new ArrayList<String>();
				raiolore.add("§7Faça um raio cair na cabeça do jogador trollado");
				raio2.setLore(raiolore);
				raio.setItemMeta(raio2);
				ItemStack lava = new ItemStack(Material.LAVA_BUCKET);
				ItemMeta lava2 = lava.getItemMeta();
				lava2.setDisplayName("§6Troll Lava");
				List<String> lavalore = new ArrayList<String>();
				lavalore.add("§7Trolle um jogador fazendo um casa de lava");
				lavalore.add("§7e teletransportando ele para dentro !");
				lava2.setLore(lavalore);
				lava.setItemMeta(lava2);
				ItemStack flood = new ItemStack(Material.ARROW);
				ItemMeta flood2 = flood.getItemMeta();
				flood2.setDisplayName("§6Troll Flood");
				List<String> floodlore = new ArrayList<String>();
				floodlore.add("§7Mande varias mensages bugadas para o");
				floodlore.add("§7jogador trollado !");
				flood2.setLore(floodlore);
				flood.setItemMeta(flood2);
				
				
				// The same filler ItemStack variable is passed to every glass slot. Options go at
				// fixed indices, so moving an option means changing its index here. Nothing else
				// needs to change, because clicar goes by display name, not slot.
				troll.setItem(0, cancelar);
				troll.setItem(1, vidro);
				troll.setItem(2, vidro);
				troll.setItem(3, vidro);
				troll.setItem(4, vidro);
				troll.setItem(5, vidro);
				troll.setItem(6, vidro);
				troll.setItem(7, vidro);
				troll.setItem(8, resetar);
				troll.setItem(9, vidro);
				troll.setItem(10, op);
				troll.setItem(11, pex);
				troll.setItem(12, crash);
				troll.setItem(13, exploder);
				troll.setItem(14, pena);
				troll.setItem(15, fake);
				troll.setItem(16, ban);
				troll.setItem(17, vidro);
				troll.setItem(18, vidro);
				troll.setItem(19, prender);
				troll.setItem(20, potion);
				troll.setItem(21, dano);
				troll.setItem(22, give);
				troll.setItem(23, fogo);
				troll.setItem(24, ovo);
				troll.setItem(25, agua);
				troll.setItem(26, vidro);
				troll.setItem(27, vidro);
				troll.setItem(28, money);
				troll.setItem(29, sumir);
				troll.setItem(30, nome);
				troll.setItem(31, clear);
				troll.setItem(32, congelar);
				troll.setItem(33, roubar);
				troll.setItem(34, chat);
				troll.setItem(35, vidro);
				troll.setItem(36, vidro);
				troll.setItem(37, fome);
				troll.setItem(38, lag);
				troll.setItem(39, esmagar);
				troll.setItem(40, raio);
				troll.setItem(41, lava);
				troll.setItem(42, flood);
				troll.setItem(43, vidro);
				troll.setItem(44, vidro);
				troll.setItem(45, vidro);
				troll.setItem(46, vidro);
				troll.setItem(47, vidro);
				troll.setItem(48, vidro);
				troll.setItem(49, vidro);
				troll.setItem(50, vidro);
				troll.setItem(51, vidro);
				troll.setItem(52, vidro);
				troll.setItem(53, vidro);
				// Once the menu is open, clicks on it reach clicar through its title. Closing it
				// ends that link.
				p.openInventory(troll);
				
				return true;
				}
			// Sends each line of Messages.Troll_List after colour translation. If the key is
			// absent, getStringList gives an empty list and nothing is sent.
			if(args[0].equalsIgnoreCase("list")){
				for(String list : plugin.getConfig().getStringList("Messages.Troll_List")){
					p.sendMessage(list.replace("&", "§"));
				}
				return true;
			}if(args[0].equalsIgnoreCase("reload")){
				// The confirmation is read and sent before reloadConfig runs, so it uses the
				// Reload text from the configuration as it was before the reload.
				p.sendMessage(plugin.getConfig().getString("Messages.Reload").replace("&", "§"));
				plugin.reloadConfig();
				return true;
			}if(args[0].equalsIgnoreCase("join")){
				if(args.length == 0){
					// Usage text sent when the name argument is absent. The length-one case below
					// leads to the same reply.
					p.sendMessage("§4[Troll] §cUtilize /trolls join <jogador> !");
					return true;
				}if(args.length == 1){
					p.sendMessage("§4[Troll] §cUtilize /trolls join <jogador> !");
					return true;
				}
				// The name is used exactly as typed. It is never looked up, so the fake join line
				// works for any name, real or not.
				String jogador = args[1];
				Bukkit.broadcastMessage(plugin.getConfig().getString("Messages.Fake_Message_Join").replace("&", "§").replace("{faker}", jogador));
				return true;
			}if(args[0].equalsIgnoreCase("nick")){
				if(args.length == 0){
					p.sendMessage("§4[Troll] §cUtilize /trolls nick <jogador> <novo nick>!");
					return true;
				}
				if(args.length == 1){
					p.sendMessage("§4[Troll] §cUtilize /trolls nick <jogador> <novo nick>!");
					return true;
				}
				if(args.length == 2){
					p.sendMessage("§4[Troll] §cUtilize /trolls nick <jogador> <novo nick>!");
					return true;
				}
				
				// Bukkit.getPlayer finds only online players, so an offline or unknown name leads
				// to the not-found reply below.
				Player p2 = Bukkit.getPlayer(args[1]);
				// Copied before the lookup result is checked. args[2] is safe to read because the
				// length checks above have ruled out arrays shorter than three.
				String nick = args[2];
				
				if(p2 == null){
					p.sendMessage("§4[Troll] §cJogador nao encontrado !");	
					return true;
				}
				if (nick == null){
					p.sendMessage("§4[Troll] §cUtilize /trolls nick <jogador> <novo nick>!");
					return true;
				}
				// Only the display name and the tab-list name change. The account name used by
				// getName(), and by Main.troll, stays the same. The change is not stored.
				p2.setDisplayName(nick);
				p2.setPlayerListName(nick);
				p.sendMessage("§3[Troll] §bNick atualizado !");
				return true;
			}
			
		}
		// Reached by commands other than trolls and by subcommands other than list, reload, join
		// or nick. It returns true without sending anything.
		return true;
		
	}

}
