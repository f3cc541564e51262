/*
 * Runs the plug-in end to end through the Server harness. Before each test it loads the plug-in
 * into a fresh temporary folder and three players join. run() then replays console lines and
 * captures everything printed, which the tests compare by exact text or by pattern.
 */
package jy.mc.customdeath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomDeathTest{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();
	private File config;
	
	@Before
	public void start() throws Exception{
		// Both the console and each player's sendMessage print to System.out, so capturing it
		// collects every reply, with player lines prefixed by [name].
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load(getClass().getClassLoader(), tmp.getRoot());
		config = new File(tmp.getRoot(), "CustomDeath/config.yml");
		// Alex has 200 and may use commands and lose money; Steve, the usual killer, has both
		// head-drop permissions; Bob has 0 and no permissions.
		run(null, "join Alex 200 customdeath.cmd.base customdeath.action.losemoney", "join Steve 0 customdeath.action.hdc customdeath.action.hdc*", "join Bob 0");
	}
	
	//Reloads the given config values, then returns what the lines print
	private String run(String values, String... lines) throws Exception{
		if(values != null){
			// Writing values replaces the whole file with use_econ forced on, and the reload goes
			// through the plug-in's own command, whose reply is checked before output is reset.
			Files.write(config.toPath(), ("customdeath: {use_econ: true, " + values + "}").getBytes());
			assertEquals("§aConfiguration reloaded!\n", run(null, "customdeath reload"));
		}
		out.reset();
		for(String line : lines){
			server.run(line);
		}
		return out.toString("UTF-8");
	}
	
	@Test
	public void startsAndHelps() throws Exception{
		assertTrue(config.exists());
		assertTrue(run(null, "as Alex customdeath help").startsWith("[Alex] §bCommands and Help\n"));
	}
	
	@Test
	public void reloadedConfigRulesNextDeath() throws Exception{
		run(null, "kill Bob");
		assertEquals("[Alex] New\ndrops [], balance 200.0\n", run("death_msg: New", "kill Alex Steve"));
	}
	
	@Test
	public void commandChecks() throws Exception{
		assertTrue(run(null, "as Bob customdeath help", "customdeath", "customdeath foo", "customdeath reload now", "customdeath HELP")
				.matches("\\[Bob\\] .*permission.*\n.*specify arguments.*\n.*does not exist.*\n.*maximum of §a1.*\n.*Commands and Help(.|\n)*"));
	}
	
	@Test
	public void playerKillDropsSkullsTakesMoneyAndSendsMessage() throws Exception{
		// 10 percent of 200 is 20, leaving a balance of 180; &c in the message comes out as the §
		// colour code.
		assertEquals("[Alex] §cDead\ndrops [SKULL_ITEM 3 Alex, SKULL_ITEM 3 Alex], balance 180.0\n",
				run("head_drop_chance: 100, head_drop_chance*: 100, percent_money_taken: 10, death_msg: '&cDead'", "kill Alex Steve"));
	}
	
	@Test
	public void chanceZeroFailedWithdrawalAndNoKiller() throws Exception{
		// 150 percent of 200 is 300, more than the balance, so the withdrawal fails with
		// Insufficient funds and 200 stays; the second kill has no killer and drops nothing.
		assertTrue(run("head_drop_chance: 0, head_drop_chance*: 100, percent_money_taken: 150, death_msg: Dead", "kill Alex Steve", "kill Alex")
				.matches("\\[Alex\\] §cAn error.*\nInsufficient funds\n\\[Alex\\] Dead\ndrops \\[SKULL_ITEM 3 Alex\\], balance 200.0\ndrops \\[\\], balance 200.0\n"));
	}
}
