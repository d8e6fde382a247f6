/*
 * While Shift is held, this hooks the client tooltip event for stacks of the mod's item. It drops
 * every line whose text contains "Hold ⇧ Shift" and appends three gray translated detail lines.
 * Stacks are matched against the static item field, so the common initializer must have registered
 * the item first.
 */
package aldelix;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class NukecoinNovaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Перезаписываем тултип предмета
		ItemTooltipCallback.EVENT.register((class_1799 stack, class_1792.class_9635 context, class_1836 type, List<class_2561> lines) -> {
			if (stack.method_31574(NukecoinNova.NukecoinNova_ITEM)) {
				// This is checked each time the tooltip is built, so the detail lines appear and
				// vanish as Shift is pressed and released.
				if (class_437.method_25442()) { // Shift
					// Убираем дефолтные строки
					lines.removeIf(text -> 
						text.getString().contains("Hold \u21e7 Shift")
					);

					// Добавляем кастомные
					lines.add(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip.detail1").method_27692(class_124.field_1063));
					lines.add(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip.detail2").method_27692(class_124.field_1063));
					lines.add(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip.detail3").method_27692(class_124.field_1063));
				}
			}
		});

		NukecoinNova.LOGGER.info("Nukecoin Nova Mod Client Initializer loaded.");
	}
}
