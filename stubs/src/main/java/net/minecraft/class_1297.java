// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {
	public class_1937 world;
	public class_243 pos;
	public class_2561 name;
	public boolean nameVisible, removed;
	/**
	 * Empty here; Minecraft's entity tick updates the entity each game tick.
	 */
	public void tick() {}
	public boolean method_16914() { return name != null; }
	public class_2561 method_5477() { return name; }
	public class_1937 method_37908() { return world; }
	public class_243 method_19538() { return pos; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public void method_31472() { removed = true; }
	public void method_5665(class_2561 name) { this.name = name; }
	public void method_5880(boolean visible) { nameVisible = visible; }
}
