// Example: plays the game's part, as a player would.
package net.minecraft;

public class Example {
	public static void main(String[] args) throws Exception {
		net.fabricmc.loader.Loader.start();
		class_1792 item = class_7706.entries(class_7706.field_40197).get(0);
		System.out.println(item.key.id() + ", max stack " + item.maxCount + ", glint " + item.method_7886(null));
		class_1799 stack = new class_1799(item, 16);
		for (boolean advanced : new boolean[] {false, true}) {
			// Shift is a static flag here; the game reads the keyboard.
			class_437.shift = advanced;
			System.out.println((advanced ? "Advanced, Shift: " : "Tooltip: ") + stack.tooltip(new class_1836(advanced)).stream().map(class_2561::getString).toList());
		}
		for (class_1937 world : new class_1937[] {new class_1937(true), new class_1937(false)}) {
			class_1657 player = new class_1657(world, "Steve", new class_243(0, 64, 0), stack);
			System.out.println("Client " + world.field_9236 + ": " + item.method_7836(world, player, null) + ", count left " + stack.count);
			player.messages.forEach(m -> System.out.println("  " + m.getKey().getString() + ", overlay " + m.getValue()));
			world.sounds.forEach(s -> System.out.println("  " + s));
			world.entities.forEach(e -> System.out.println("  TNT at " + e.pos + ", fuse " + ((class_1541) e).fuse + ", " + e.name.getString() + " shown " + e.nameVisible));
			world.tickAll();
			world.explosions.forEach(x -> System.out.println("  Explosion at " + x.pos() + ", power " + x.power() + ", fire " + x.fire() + ", by " + x.damage().attacker().method_5477().getString()));
		}
	}
}
