/*
 * The usable item: on the server, each use places ten primed TNT entities on a sphere of radius 8
 * around a point one block above the player. Each TNT carries a marker name that
 * TntExplosionPowerMixin looks for to replace its explosion. generateSpherePositions supplies the
 * points, and the use handler gives each TNT its own random fuse, plays a sound, sends a
 * translated message and takes one item from the stack unless the player's abilities flag
 * field_7477 is set. The remaining overrides force the glint and write the tooltip lines.
 */
package aldelix.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import aldelix.NukecoinNova;

public class NukecoinNovaItem extends class_1792 {
    
    /**
     * Passed as count to generateSpherePositions, so it sets both the list length and the number
     * of TNT spawned per use.
     */
    private static final int TNT_COUNT = 10;
    /**
     * Distance from center to each point before jitter; since each axis then moves by up to ±0.25,
     * a TNT can end up about 0.43 blocks nearer or farther than 8.
     */
    private static final double SPHERE_RADIUS = 8.0;
    
    public NukecoinNovaItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        // Spawning, sound, message and consumption happen only when this flag is false; the result
        // below is returned on both sides.
        if (!world.field_9236) { // Только на серверной стороне
            
            // Позиция игрока (немного выше центра)
            class_243 playerPos = player.method_19538().method_1031(0, 1.0, 0);
            
            // Генерируем 10 позиций для TNT на поверхности сферы
            List<class_243> spherePositions = generateSpherePositions(playerPos, SPHERE_RADIUS, TNT_COUNT);
            
            // Спавним 10 TNT с коротким случайным таймером
            for (class_243 pos : spherePositions) {
                class_1541 tnt = new class_1541(
                    world,
                    pos.field_1352,
                    pos.field_1351,
                    pos.field_1350,
                    player
                );
                
                // КОРОТКИЙ случайный таймер: 40-79 тиков
                int shortFuse = 40 + world.field_9229.method_43048(40);
                tnt.method_6967(shortFuse);
                
                // Устанавливаем имя для идентификации
                tnt.method_5665(class_2561.method_43470("NUKECOIN_NOVA"));
                tnt.method_5880(false); // Не показываем имя над TNT
                
                world.method_8649(tnt);
            }
            
            // Звук активации
            world.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_14792,
                class_3419.field_15248,
                1.0f,
                0.8f
            );
            
            // Сообщение
            player.method_7353(class_2561.method_43471("tooltip.nukecoin-nova-dnh226g4.nukecoin_activation"), true);
            
            // Расходуем предмет
            if (!player.method_31549().field_7477) {
                // Runs only when the abilities flag is clear, so with it set the stack is left
                // unchanged.
                stack.method_7934(1);
            }
            
            // Logs the raised center used for the sphere, not the player's feet position.
            NukecoinNova.LOGGER.info("Player {} activated Nukecoin Nova at {}", player.method_5477().getString(), playerPos);
        }
        
        // Returned whether or not anything was spawned, including on the client.
        return class_1269.field_5812; // Swing animation
    }
    
    /**
     * Генерирует count позиций, равномерно распределенных на сфере
     * Использует метод равномерного распределения точек на сфере
     */
    private List<class_243> generateSpherePositions(class_243 center, double radius, int count) {
        List<class_243> positions = new ArrayList<>();
        
        // Метод равномерного распределения точек на сфере (golden spiral)
        double goldenRatio = (1 + Math.sqrt(5)) / 2;
        
        for (int i = 0; i < count; i++) {
            // Theta и Phi используют золотое сечение для равномерного распределения
            double theta = 2 * Math.PI * i / goldenRatio;
            // With count 10, i = 0 gives acos(0.9) ≈ 0.45 rad and i = 9 gives acos(−0.9) ≈ 2.69
            // rad. The half-step offset keeps points off the poles, so y stays within center ±7.2
            // before noise.
            double phi = Math.acos(1 - 2 * (i + 0.5) / count);
            
            // Переходим в декартовы координаты
            double x = center.field_1352 + radius * Math.sin(phi) * Math.cos(theta);
            double y = center.field_1351 + radius * Math.cos(phi);
            double z = center.field_1350 + radius * Math.sin(phi) * Math.sin(theta);
            
            // Добавляем минимальный шум чтобы TNT не слиплись
            x += (Math.random() - 0.5) * 0.5;
            y += (Math.random() - 0.5) * 0.5;
            z += (Math.random() - 0.5) * 0.5;
            
            positions.add(new class_243(x, y, z));
        }
        
        return positions;
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // Эффект зачарования (блеск)
        return true;
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Базовые строки (показываются всегда)
        textConsumer.accept(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip.sphere").method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip.radius").method_27692(class_124.field_1080));
        
        // Shift-подсказка (показывается всегда)
        textConsumer.accept(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip.shift")
            .method_27695(class_124.field_1054, class_124.field_1056));
        
        // Warning (показывается всегда)
        textConsumer.accept(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip.warning")
            .method_27695(class_124.field_1079, class_124.field_1067));
        
        // Строка только для расширенного тултипа
        if (type.method_8035()) {
            // Added only when the tooltip type reports advanced mode.
            textConsumer.accept(class_2561.method_43471("item.nukecoin-nova-dnh226g4.aldelix.tooltip.modid").method_27692(class_124.field_1064));
        }
    }
}
