// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
	public class_1799 stack;
	public Abilities abilities = new Abilities();
	public List<Map.Entry<class_2561, Boolean>> messages = new ArrayList<>();
	public class_1657(class_1937 world, String name, class_243 pos, class_1799 stack) { this.world = world; this.pos = pos; this.name = class_2561.method_43470(name); this.stack = stack; }
	/**
	 * Ignores the hand, unlike Minecraft, which returns that hand's stack.
	 */
	public class_1799 method_5998(class_1268 hand) { return stack; }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(Map.entry(message, overlay)); }
	public Abilities method_31549() { return abilities; }
	public static class Abilities { public boolean field_7477; }
}
