/*
 * Checks the Nukecoin Nova item in the stub game once the loader has started the mods:
 * registration and creative tab, tooltip with and without Shift, right-click on server and client,
 * and how TNT explodes depending on its name. Tests compare the recorded lists of fresh worlds and
 * players with expected ones, while the item and the static Shift flag are shared by all tests.
 */
package aldelix;

import static org.junit.jupiter.api.Assertions.*;

import aldelix.item.NukecoinNovaItem;
import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class NukecoinNovaTest {
	static class_1792 item;

	@BeforeAll static void start() throws Exception {
		Loader.start();
		item = class_7923.field_41178.get(class_2960.method_60655("nukecoin-nova-dnh226g4", "aldelix"));
	}

	@Test void registersItemIntoRegistryAndTab() {
		assertInstanceOf(NukecoinNovaItem.class, item);
		assertEquals("nukecoin-nova-dnh226g4:aldelix 16", item.key.id() + " " + item.maxCount);
		assertEquals(List.of(item), class_7706.entries(class_7706.field_40197));
	}

	/**
	 * Places TNT at (1, 2, 3) in a server world, names it (null leaves it unnamed) and ticks until
	 * no entity is left, so the TNT has exploded by the time it is returned.
	 */
	static class_1541 explode(String name, class_1309 owner) {
		var tnt = new class_1541(new class_1937(false), 1, 2, 3, owner);
		tnt.method_5665(name == null ? null : class_2561.method_43470(name));
		tnt.world.method_8649(tnt);
		tnt.world.tickAll();
		assertTrue(tnt.removed);
		return tnt;
	}

	@Test void onlyTntNamedNukecoinNovaExplodesWithPower100ForItsOwner() {
		var player = new class_1657(null, "Steve", null, null);
		var tnt = explode("NUKECOIN_NOVA", player);
		// Entities and positions compare by identity, so this expects exactly one explosion from
		// this very TNT, credited to the player, at its own pos object, with power 100 and no
		// fire.
		assertEquals(List.of(new class_1937.Explosion(tnt, new class_1937.Damage(tnt, player), null, tnt.pos, 100, false, class_1937.class_7867.field_40891)), tnt.world.explosions);
		assertEquals(4f, explode(null, player).world.explosions.get(0).power());
		assertEquals(4f, explode("OTHER", player).world.explosions.get(0).power());
	}

	static List<String> tooltip(class_1792 of, boolean advanced) { return new class_1799(of, 1).tooltip(new class_1836(advanced)).stream().map(class_2561::getString).toList(); }

	/**
	 * The empty suffix yields the name key, which class_1799 builds from the id with ':' turned
	 * into '.'; a key absent from the lang files gives null here and fails the match.
	 */
	static List<String> lang(String... keys) { return List.of(keys).stream().map(k -> Loader.LANG.get("item.nukecoin-nova-dnh226g4.aldelix" + k)).toList(); }

	@Test void tooltipAndShiftDetails() {
		assertEquals(lang("", ".tooltip", ".tooltip.sphere", ".tooltip.radius", ".tooltip.shift", ".tooltip.warning"), tooltip(item, false));
		assertEquals(lang(".tooltip.modid"), tooltip(item, true).subList(6, 7));
		assertTrue(item.method_7886(null));
		// Same key but a different item object: its tooltip must not change once Shift is pressed.
		var other = new class_1792(new class_1792.class_1793().method_63686(item.key));
		var otherBefore = tooltip(other, false);
		class_437.shift = true;
		// With Shift, the warning moves up to index 4, followed by three detail lines.
		assertEquals(lang(".tooltip.warning", ".tooltip.detail1", ".tooltip.detail2", ".tooltip.detail3"), tooltip(item, false).subList(4, 8));
		assertEquals(otherBefore, tooltip(other, false));
		class_437.shift = false;
	}

	static class_1657 rightClick(boolean client, boolean creative) {
		var player = new class_1657(new class_1937(client), "Steve", new class_243(10, 64, -5), new class_1799(item, 16));
		player.abilities.field_7477 = creative;
		assertEquals(class_1269.field_5812, item.method_7836(player.world, player, null));
		return player;
	}

	@Test void rightClickSpawnsTenTntOnTheSphereOnServerOnly() {
		var player = rightClick(false, false);
		assertEquals(10, player.world.entities.size());
		for (var e : player.world.entities) {
			var tnt = (class_1541) e;
			// Nested hypot gives the 3D distance to (10, 65, -5), one block above the player; each
			// TNT must lie within 0.5 of radius 8.
			assertEquals(8, Math.hypot(Math.hypot(e.pos.field_1352 - 10, e.pos.field_1351 - 65), e.pos.field_1350 + 5), 0.5);
			assertTrue(tnt.fuse >= 40 && tnt.fuse < 80);
			assertEquals(List.of("NUKECOIN_NOVA", false, player), List.of(e.name.getString(), e.nameVisible, tnt.method_6970()));
		}
		assertEquals(List.of(new class_1937.Sound(null, 10, 64, -5, class_3417.field_14792, class_3419.field_15248, 1, 0.8f)), player.world.sounds);
		assertEquals(Loader.LANG.get("tooltip.nukecoin-nova-dnh226g4.nukecoin_activation") + " true", player.messages.get(0).getKey().getString() + " " + player.messages.get(0).getValue());
		// Survival use takes one item, 16 to 15, while creative use keeps 16.
		assertEquals(List.of(1, 15, 16), List.of(player.messages.size(), player.stack.count, rightClick(false, true).stack.count));
		var client = rightClick(true, false);
		assertEquals(List.of(16, 0), List.of(client.stack.count, client.world.entities.size()));
	}
}
