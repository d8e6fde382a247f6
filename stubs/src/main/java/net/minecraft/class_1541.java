// Stand-in for Minecraft's primed TNT.
package net.minecraft;

public class class_1541 extends class_1297 {
	class_1309 owner;
	public int fuse;
	/**
	 * Fuse starts at 0, unlike Minecraft's default of 80.
	 */
	public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) { this.world = world; pos = new class_243(x, y, z); owner = igniter; }
	public void method_6967(int fuse) { this.fuse = fuse; }
	public class_1309 method_6970() { return owner; }

	public void tick() {
		if (--fuse <= 0) { method_31472(); explode(); }
	}
	private void explode() { world.method_46407(this, null, null, pos, 4.0f, false, class_1937.class_7867.field_40891); }
}
