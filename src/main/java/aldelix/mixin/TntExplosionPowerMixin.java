/*
 * Injects at the start of the TNT entity's explode method. For TNT named with the marker set by
 * NukecoinNovaItem, it runs its own power-100 explosion attributed to the entity and its owner,
 * discards the entity and cancels the original explosion. Unnamed or differently named TNT falls
 * through to normal behaviour.
 */
package aldelix.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1541.class)
public abstract class TntExplosionPowerMixin {
    /**
     * Полностью заменяем взрыв кастомного TNT на собственный с power=100 и разрушением блоков.
     */
    @Inject(method = "explode", at = @At("HEAD"), cancellable = true)
    private void nukecoin$customExplosion(CallbackInfo ci) {
        class_1541 self = (class_1541)(Object)this;

        try {
            // Checking for a custom name first lets ordinary TNT return before its name is read.
            if (!self.method_16914()) return;

            String customName = self.method_5477().getString();
            if (!"NUKECOIN_NOVA".equals(customName)) return;

            class_1937 world = self.method_37908();
            class_243 pos = self.method_19538();
            class_1309 owner = self.method_6970();

            float power = 100.0f;

            // Взрыв с разрушением блоков и уроном сущностям, без огня
            world.method_46407(self, world.method_48963().method_48819(self, owner), null, pos, power, false, class_1937.class_7867.field_40891);

            // Убираем кастомную сущность
            self.method_31472();
            // Cancelling only after the custom explosion and discard means that if anything above
            // throws, the empty catch swallows it and the stock explosion still runs.
            ci.cancel();
        } catch (Throwable t) {
        }
    }
}
