/*
 * Picks the entity under the crosshair and draws configurable health bars above mobs.
 * renderFirstPerson, or renderThirdPerson when its avatar's name matches the camera entity's,
 * casts the camera's view ray through method_5745. It then sweeps nearby entities with
 * getEntityHitResult and keeps the nearer hit in hitResult. A qualifying class_1309 within range
 * is stored in crosshairPickEntity. renderHpBar compares each entity against crosshairPickEntity
 * by reference to decide hover display, so a pick pass should run before the bars of a frame;
 * otherwise the comparison sees the previous result or null. renderHpBar then applies the
 * ModConfigs flags, the blacklist and the distance limit, and draws the style chosen by
 * SELECTED_HP_BAR through blit, followed by name and HP text.
 */
package drarivio.mobhealthbar;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_11890;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1533;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_9064;

import drarivio.mobhealthbar.config.ModConfigs;

/**
 * Every member is static, so the two fields are process-wide state shared between the pick methods
 * and renderHpBar.
 */
public class ForgeRegistryEvents {
    /**
     * Entity the latest pick pass found under the crosshair, or null. Each pass clears it first.
     * It is set only for a class_1309 or class_1533 that also passes isNameplateInRenderDistance,
     * and that check returns false for anything but class_1309, so only class_1309 entities end up
     * here. renderHpBar compares it with == against each entity.
     */
    public static class_1297 crosshairPickEntity = null;
    /**
     * Final outcome of the latest pick pass. It holds the method_5745 result, a class_3965 rebuilt
     * at the same position when that lies past block reach or the entity hit is too far, or the
     * class_3966 entity hit when that is nearer. It is not reset between passes and keeps its old
     * value while SHOW_HOVERED_MOB is off.
     */
    public static class_239 hitResult;

    /**
     * Expects a squared distance, and both callers pass method_23168 values. For example, a
     * squared distance of 400 gives 20, which passes when RENDER_DISTANCE is 20 or more. Anything
     * that is not a class_1309 gets false regardless of distance.
     */
    public static boolean isNameplateInRenderDistance(class_1297 entity, double squareDistance) {
        if (entity instanceof class_1309) {
            // The distance, the square root of the value, is compared to RENDER_DISTANCE in
            // blocks. A NaN distance passes, because !(NaN > x) is true.
            return !(Math.sqrt(squareDistance) > ModConfigs.RENDER_DISTANCE);
        } else {
            return false;
        }
    }

    /**
     * Runs the same pick as renderFirstPerson, but only for the avatar whose name string equals
     * that of the camera entity from method_1560. For any other avatar it returns without touching
     * crosshairPickEntity or hitResult, so the result of the last matching call stays in place.
     */
    public static void renderThirdPerson(class_11890 avatar){
        // An avatar that is not a class_1657, or whose method_5477 is null, gets the empty name,
        // which matches only a camera entity whose name string is also empty.
        String avatarName = avatar instanceof class_1657 player && player.method_5477() != null? player.method_5477().getString() : "";
        // Without a camera entity there is no name to compare with and no ray origin, so nothing
        // is reset.
        if(class_310.method_1551().method_1560() == null)
            return;

        if(avatarName.equals(class_310.method_1551().method_1560().method_5477().getString())) {
            // Cleared before the config check, so no stale pick survives a pass where the ray
            // finds nothing or SHOW_HOVERED_MOB is off.
            crosshairPickEntity = null;

            class_310 mc = class_310.method_1551();
            boolean showCheck = ModConfigs.SHOW_HOVERED_MOB;
            if(showCheck) {
                class_1297 camera = mc.method_1560();

                // The pick runs only with both a camera entity and a non-null mc.field_1687.
                // Otherwise the pass ends with crosshairPickEntity null.
                if(camera != null && mc.field_1687 != null) {
                    // The same pt value feeds method_5745 and method_5836, so the ray and eyePos
                    // are computed alike.
                    float pt = mc.method_61966().method_60637(true);
                    double blockReach = mc.field_1724.method_55754();
                    // entityReach adds RENDER_DISTANCE to method_55755, so entities can be picked
                    // far beyond block reach, and reach takes the larger of the two so one ray
                    // covers both. Example: with method_55754 at 4.5, method_55755 at 3 and
                    // RENDER_DISTANCE at 20, entityReach is 23 and reach is 23.
                    double entityReach = mc.field_1724.method_55755() + ModConfigs.RENDER_DISTANCE;
                    double reach = Math.max(blockReach, entityReach);
                    // Cast over the full reach, so a block past block reach can come back here;
                    // that case is handled below.
                    hitResult = camera.method_5745(reach, pt, false);

                    class_243 eyePos = camera.method_5836(pt);

                    // Squared cutoff for entities. Without a block hit it stays reach squared,
                    // which is 529 for a reach of 23.
                    double distToHit = reach * reach;
                    // field_1333 is the one result type treated as no hit. For any other type, the
                    // cutoff shrinks to the squared distance from the eye to the hit position, so
                    // only entities in front of that point can win.
                    if(hitResult != null && hitResult.method_17783() != class_239.class_240.field_1333) {
                        distToHit = hitResult.method_17784().method_1025(eyePos);
                        double blockCap = mc.field_1724.method_55754();
                        // A hit past block reach is replaced by a class_3965 rebuilt at the same
                        // position, but distToHit keeps its shrunk value. Example: a block hit 6
                        // away gives distToHit 36, above 4.5 squared (20.25), so hitResult is
                        // rebuilt while entities must still be nearer than 6.
                        if(distToHit > blockCap * blockCap) {
                            class_243 pos = hitResult.method_17784();
                            hitResult = class_3965.method_17778(pos, class_2350.method_10142(eyePos.field_1352, eyePos.field_1351, eyePos.field_1350), class_2338.method_49638(pos));
                        }
                    }

                    class_243 lookVec = camera.method_5828(1);
                    // targetVec lies reach along lookVec from eyePos. The segment from eyePos to
                    // targetVec is what getEntityHitResult clips candidate boxes against.
                    class_243 targetVec = eyePos.method_1031(lookVec.field_1352 * reach, lookVec.field_1351 * reach, lookVec.field_1350 * reach);
                    // The search box is the camera's own box stretched along the whole look
                    // segment and grown by 1 on each axis. This limits the entity query to
                    // candidates near the ray before the exact per-box clip.
                    class_238 aabb = camera.method_5829().method_18804(lookVec.method_1021(reach)).method_1009(1, 1, 1);
                    // The filter drops entities for which method_7325 is true or method_5863 is
                    // false. Passing distToHit means a crossing must be strictly nearer than the
                    // block hit to be taken.
                    class_3966 entityRes = getEntityHitResult(camera, eyePos, targetVec, aabb, (target) -> {
                        return !target.method_7325() && target.method_5863();
                    }, distToHit);

                    if(entityRes != null) {
                        class_1297 entity = entityRes.method_17782();
                        class_243 entityVec = entityRes.method_17784();
                        // Squared distance from the eye to the entity hit point, which is the
                        // start itself for a contact hit with no crossing.
                        double distToEntity = eyePos.method_1025(entityVec);


                        // Both limits are squared, and !(a > b) lets an equal distance or a NaN
                        // through. An entity within both limits replaces hitResult only when it is
                        // strictly nearer than the cutoff or method_5745 returned null, so at
                        // exactly distToHit nothing changes.
                        if(!(distToEntity > distToHit) && !(distToEntity > entityReach * entityReach)) {
                            if(distToEntity < distToHit || hitResult == null) {
                                hitResult = entityRes;
                                // The nested check passes method_23168, a squared value, to
                                // isNameplateInRenderDistance. Only entities within
                                // RENDER_DISTANCE become crosshairPickEntity, even though
                                // hitResult already holds them.
                                if(entity instanceof class_1309 || entity instanceof class_1533)
                                    if(isNameplateInRenderDistance(entity, mc.method_1561().method_23168(entity)))
                                        crosshairPickEntity = entity;
                            }
                        } else {
                            // An entity hit past either squared limit is turned into a class_3965
                            // at the entity's hit point, with a direction built from lookVec.
                            // hitResult then holds no out-of-range class_3966, and
                            // crosshairPickEntity stays null.
                            hitResult = class_3965.method_17778(entityVec, class_2350.method_10142(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350), class_2338.method_49638(entityVec));
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pick as renderThirdPerson, without the avatar-name check or the early return. With no
     * camera entity it still clears crosshairPickEntity and leaves hitResult unchanged.
     */
    public static void renderFirstPerson(){
        // Reset first, so a pass that finds nothing, or runs with SHOW_HOVERED_MOB off, leaves no
        // entity selected.
        crosshairPickEntity = null;

        class_310 mc = class_310.method_1551();
        boolean showCheck = ModConfigs.SHOW_HOVERED_MOB;
        if(showCheck) {
            class_1297 camera = mc.method_1560();

            if(camera != null && mc.field_1687 != null) {
                float pt = mc.method_61966().method_60637(true);
                double blockReach = mc.field_1724.method_55754();
                // Entities count out to method_55755 plus RENDER_DISTANCE, and blocks only out to
                // method_55754.
                double entityReach = mc.field_1724.method_55755() + ModConfigs.RENDER_DISTANCE;
                double reach = Math.max(blockReach, entityReach);
                hitResult = camera.method_5745(reach, pt, false);

                class_243 eyePos = camera.method_5836(pt);

                // Starts at reach squared and shrinks to the squared distance of a block hit
                // below.
                double distToHit = reach * reach;
                if(hitResult != null && hitResult.method_17783() != class_239.class_240.field_1333) {
                    distToHit = hitResult.method_17784().method_1025(eyePos);
                    double blockCap = mc.field_1724.method_55754();
                    // A block past block reach is rebuilt as a class_3965 at the same position,
                    // while distToHit still blocks entities behind it.
                    if(distToHit > blockCap * blockCap) {
                        class_243 pos = hitResult.method_17784();
                        hitResult = class_3965.method_17778(pos, class_2350.method_10142(eyePos.field_1352, eyePos.field_1351, eyePos.field_1350), class_2338.method_49638(pos));
                    }
                }

                class_243 lookVec = camera.method_5828(1);
                class_243 targetVec = eyePos.method_1031(lookVec.field_1352 * reach, lookVec.field_1351 * reach, lookVec.field_1350 * reach);
                class_238 aabb = camera.method_5829().method_18804(lookVec.method_1021(reach)).method_1009(1, 1, 1);
                // Only crossings strictly nearer than distToHit are taken.
                class_3966 entityRes = getEntityHitResult(camera, eyePos, targetVec, aabb, (target) -> {
                    return !target.method_7325() && target.method_5863();
                }, distToHit);

                if(entityRes != null) {
                    class_1297 entity = entityRes.method_17782();
                    class_243 entityVec = entityRes.method_17784();
                    double distToEntity = eyePos.method_1025(entityVec);


                    // Same squared limits as in renderThirdPerson; a distance equal to distToHit
                    // changes nothing unless hitResult is null.
                    if(!(distToEntity > distToHit) && !(distToEntity > entityReach * entityReach)) {
                        if(distToEntity < distToHit || hitResult == null) {
                            hitResult = entityRes;
                            // The entity must also pass isNameplateInRenderDistance before it
                            // becomes crosshairPickEntity.
                            if(entity instanceof class_1309 || entity instanceof class_1533)
                                if(isNameplateInRenderDistance(entity, mc.method_1561().method_23168(entity)))
                                    crosshairPickEntity = entity;
                        }
                    } else {
                        // An out-of-range entity hit becomes a class_3965, and crosshairPickEntity
                        // stays null.
                        hitResult = class_3965.method_17778(entityVec, class_2350.method_10142(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350), class_2338.method_49638(entityVec));
                    }
                }
            }
        }
    }

    /**
     * Walks the entities that method_8333 returns for searchBox and filter, and clips each one's
     * inflated box against the start-to-end segment. It returns the chosen entity with its hit
     * point as a class_3966, or null when none is taken. maxDistanceSq is a squared cutoff: only
     * contact hits, or crossings strictly nearer than it, are kept. When contact hits and
     * crossings mix, the result depends on the order the query returns entities.
     */
    public static class_3966 getEntityHitResult(class_1297 source, class_243 start, class_243 end, class_238 searchBox, Predicate<class_1297> filter, double maxDistanceSq) {
        class_1937 level = source.method_73183();
        // closestDistanceSq is both the best squared distance so far and a mode flag. It is 0
        // after a contact hit, and negative only if maxDistanceSq was.
        double closestDistanceSq = maxDistanceSq;
        class_1297 hitEntity = null;
        class_243 hitPos = null;

        for(class_1297 candidate : level.method_8333(source, searchBox, filter)) {
            // Hit boxes grow with distance so far away mobs stay easy to target
            double dist = Math.max(1, Math.max(Math.max(0.1D, Math.sqrt(class_310.method_1551().method_1561().method_23168(candidate)) / 50), 0));
            // The margin adds to method_5871 of the candidate, and the box grows by that total on
            // every side.
            class_238 aabb = candidate.method_5829().method_1014(candidate.method_5871() + dist);
            // clip holds the crossing point of the segment with the grown box, if any, and serves
            // as the hit position below.
            Optional<class_243> clip = aabb.method_992(start, end);
            if (aabb.method_1006(start)) {
                // A negative maxDistanceSq makes entities whose box contains the start point
                // ineligible. A taken one sets closestDistanceSq to 0, which marks it as a contact
                // hit.
                if (closestDistanceSq >= 0.0D) {
                    hitEntity = candidate;
                    // A contact hit with no crossing point uses start itself as the hit position.
                    hitPos = clip.orElse(start);
                    closestDistanceSq = 0.0D;
                }
            } else if (clip.isPresent()) {
                class_243 crossing = clip.get();
                // Squared distance from start to the crossing, compared directly with the squared
                // cutoff.
                double distanceSq = start.method_1025(crossing);
                // Once closestDistanceSq is 0, every later crossing entity passes this test.
                // Entities sharing the source's method_5668 are taken only while closestDistanceSq
                // is 0, so they never shorten the cutoff for the others.
                if (distanceSq < closestDistanceSq || closestDistanceSq == 0.0D) {
                    // Compared by reference, so both method_5668 results must be the same object.
                    if (candidate.method_5668() == source.method_5668()) {
                        if (closestDistanceSq == 0.0D) {
                            hitEntity = candidate;
                            hitPos = crossing;
                        }
                    } else {
                        // Taking a nearer crossing tightens the cutoff, so a later candidate must
                        // be nearer still. It also ends contact mode, and a later contact hit can
                        // again replace this one.
                        hitEntity = candidate;
                        hitPos = crossing;
                        closestDistanceSq = distanceSq;
                    }
                }
            }
        }

        // Null when nothing was taken, including when the query returned no entities.
        return hitEntity == null ? null : new class_3966(hitEntity, hitPos);
    }

    /**
     * Draws one entity's bar and text inside its own pushed matrix, popped before returning, so
     * the caller's transforms come back unchanged. It draws only when method_5685 is empty,
     * method_5767 is false and the entity is a class_1308, class_1657 or class_1531. A null entity
     * does nothing.
     */
    public static void renderHpBar(class_4587 matrixStackIn, class_1309 entity, class_12075 cameraState) {
        if(entity != null) {
            // Fixed at 1.0 rather than taken from the frame, and used only for the method_5705
            // argument of the vec3d lookup.
            float partialTick = 1.0f;

            if(entity.method_5685().isEmpty() && !entity.method_5767() && (entity instanceof class_1308 || entity instanceof class_1657 || entity instanceof class_1531)) {
                class_310 mc = class_310.method_1551();
                float health = entity.method_6032();
                float maxHp = entity.method_6063();
                // distance is method_23168 of the entity, the squared value that
                // isNameplateInRenderDistance takes the root of; the z offsets below scale with
                // it.
                double distance = mc.method_1561().method_23168(entity);
                class_327 fontrenderer = class_310.method_1551().field_1772;
                // Depth offsets proportional to distance. For distance 100, zTranslate is 0.1 and
                // zTranslate2 is -0.3; style 4 applies zTranslate2 once per heart row.
                double zTranslate = distance *  0.001D;
                double zTranslate2 = (distance * -0.001D);
                zTranslate2 *= 3;

                boolean aggressiveOnly = ModConfigs.SHOW_ON_AGGRO;
                // damaged needs both SHOW_DAMAGED and health strictly below maxHp, so a mob at
                // full health never counts.
                boolean damaged = ModConfigs.SHOW_DAMAGED && (health < maxHp);
                boolean showAggressiveMob = false;
                boolean hoveredOver = ModConfigs.SHOW_HOVERED_MOB;
                boolean showHoveredOverMob = false;

                // Reference comparison with the latest pick result, so it matches only the entity
                // chosen by the most recent pick pass.
                if (hoveredOver && crosshairPickEntity == entity) {
                    showHoveredOverMob = true;
                }

                // Only class_1308 mobs can count as aggressive, through method_6510; class_1657
                // and class_1531 entities never do.
                if (aggressiveOnly && entity instanceof class_1308 mob) {
                    if (mob.method_6510()) {
                        showAggressiveMob = true;
                    }
                }

                boolean shouldShowMob = true;
                /*No bar for blacklist mobs*/
                String[] blacklist = ModConfigs.BLACKLIST.split(",");
                for (String list : blacklist) {
                    if (entity.method_5864().method_40124().method_40237().method_29177().toString().equals(list)) {
                        shouldShowMob = false;
                    }
                }

                // Drawing goes ahead only when this lookup returns non-null.
                class_243 vec3d = entity.method_56072().method_55675(class_9064.field_47745, 0, entity.method_5705(partialTick));

                /*No bar for far mobs*/
                if (vec3d != null) {
                    // Because && binds tighter than ||, this reads as hovered || (reason && not
                    // blacklisted && in range && TOGGLE). A hovered entity passes on the first
                    // operand alone, though the pick pass already required it to be within
                    // RENDER_DISTANCE. Other entities need a reason plus the blacklist,
                    // RENDER_DISTANCE and TOGGLE checks. The reason is damaged, aggressive, or the
                    // show-all case where SHOW_DAMAGED, SHOW_ON_AGGRO and SHOW_HOVERED_MOB are all
                    // off.
                    if (hoveredOver && showHoveredOverMob || (damaged || (aggressiveOnly && showAggressiveMob || (!ModConfigs.SHOW_DAMAGED && !aggressiveOnly && !hoveredOver))) && shouldShowMob && isNameplateInRenderDistance(entity, distance) && ModConfigs.TOGGLE)
                    {
                        // Only a mob that gets a bar in its place has its name tag hidden.
                        entity.method_5880(false);
                        int posXAdd = ModConfigs.XPOS;
                        int posYAdd = ModConfigs.YPOS;
                        double scaleAdd = ModConfigs.SCALE_HP_BAR;

                        // Taking advantage of entity's height
                        float height = entity.method_17682() + 1.2f;

                        // Everything from here to the pop at the end shares this one pushed
                        // matrix, so the translations, rotation and scales below stack and are
                        // discarded together.
                        matrixStackIn.method_22903();
                        // The lift of method_17682 plus 1.2 is applied before rotation, so the bar
                        // keeps that height above the entity whatever the rotation.
                        matrixStackIn.method_22904(0.0D, height, 0.0D);
                        matrixStackIn.method_22907(cameraState.field_63081);
                        // A scale of 0.025 makes 40 drawing units one world unit, and the negative
                        // y makes drawing y grow downward. The 126-unit default frame is thus 3.15
                        // world units wide before SCALE_HP_BAR.
                        matrixStackIn.method_22905(0.025f, -0.025f, 0.025f);

                        // Half the name width, negated, so text drawn at nameX is centered on the
                        // bar's axis.
                        float nameX = -fontrenderer.method_1727(entity.method_5477().getString()) / 2;

                        // A health between 0 and 1 shows as 1, so a positive health never reads 0,
                        // and values above maxHp are clamped. Example: health 0.4 of 20 gives the
                        // text 1/20, and 13.7 gives 13/20 because the cast truncates.
                        float hp = (health < 1.0f && health > 0.0f) ? 1.0f : health;
                        if (hp > maxHp) {
                            hp = maxHp;
                        }
                        String hpstring = ((int) hp) + "/" + ((int) maxHp);
                        float hpWidth = -fontrenderer.method_1727(hpstring) / 2;

                        // The local player never gets a bar
                        if (!(entity instanceof class_746)) {
                            GuiHelper.bind(MobHealthBar.HpBarGui);
                            GuiHelper.enableDepthTest();
                            // SELECTED_HP_BAR picks the case below. Any value without a case,
                            // including 1, uses the default style.
                            int hpBarType = ModConfigs.SELECTED_HP_BAR;

                            // Fill width for a 121-pixel track. Example: maxHp 20 and hp 13.7 give
                            // 6.05 * 13.7 = 82.885, floored to 82. A maxHp of 0 makes the
                            // multiplier infinite; with hp 0 the product is NaN, which the int
                            // cast turns into 0.
                            float widthMultiplier = 121.0f / maxHp;
                            int currentWidth = (int) Math.floor(hp * widthMultiplier);

                            // Text defaults. Each case resets textName, textHp and scaleText, and
                            // only style 4 changes translateName.
                            boolean textName = true;
                            boolean textHp = true;
                            float scaleText = 0.7F;
                            float translateText = 11.0f;
                            float translateName = 0.0f;

                            // Both branches compute 1.5 * (1 - scaleAdd) before scaling. scaleAdd
                            // 0.5 moves the bar down 0.75 drawing units, 2.0 moves it up 1.5, and
                            // exactly 1.0 moves nothing.
                            if (scaleAdd < 1.0) {
                                matrixStackIn.method_22904(0.0, 1.5 * (1.0 - scaleAdd), 0.0);
                            } else if (scaleAdd > 1.0) {
                                matrixStackIn.method_22904(0.0, -(scaleAdd - 1.0) * 1.5, 0.0);
                            }
                            // Uniform scale by SCALE_HP_BAR. From here on, every bar offset,
                            // including XPOS and YPOS, is multiplied by it.
                            matrixStackIn.method_22905((float) scaleAdd, (float) scaleAdd, (float) scaleAdd);


                            // maxHearts is method_15386 of half maxHp, and sor is the index of the
                            // last heart row of up to 10 hearts. maxHearts 10 gives sor 0, one
                            // row; 25 gives (int) 24 / 10 = 2, three rows.
                            float maxHearts = class_3532.method_15386(maxHp / 2.0f);
                            int sor = (int) (maxHearts - 1.0f) / 10;

                            // startFrom and tempCurrentWidth locate where the background blit
                            // starts, just past the filled part; each case resets both.
                            int startFrom = 3;
                            int tempCurrentWidth = Math.max(0, currentWidth);

                            // With SHOW_BAR off, no case runs and the text below uses the defaults
                            // set above.
                            if (ModConfigs.SHOW_BAR) {
                                switch (hpBarType) {
                                    // Each two-part style draws the full frame, then a fill of
                                    // width currentWidth from the same texture, then the rest of
                                    // the row from the background texture, starting startFrom past
                                    // the fill. GuiHelper.disableBlend runs after the frame,
                                    // before the fill.
                                    case 2:
                                        widthMultiplier = 121.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = true;
                                        scaleText = 0.7F;
                                        translateText = 11.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -65 + posXAdd, 20 + posYAdd, 0, 20, 126, 11);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -62 + posXAdd, 22 + posYAdd, 0, 32, currentWidth, 7);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -65 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 20, 126 - tempCurrentWidth, 11);
                                        break;
                                    // Same layout as style 2, but the fill sits one pixel lower
                                    // and is 6 high, inside a 12-high frame.
                                    case 3:
                                        widthMultiplier = 121.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = true;
                                        scaleText = 0.7F;
                                        translateText = 12.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -65 + posXAdd, 20 + posYAdd, 0, 40, 126, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -62 + posXAdd, 23 + posYAdd, 0, 53, currentWidth, 6);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -65 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 40, 126 - tempCurrentWidth, 12);
                                        break;
                                    case 4:
                                        // Heart style: rows of up to 10 hearts, 10 drawing units
                                        // apart, each further row 4 units higher. translateName
                                        // lifts the name by the same 4 units per extra row.
                                        int startX = -5;
                                        int startY = 20;
                                        translateName = -sor * 4;
                                        for (int j2 = 0; j2 <= sor; j2++) {
                                            // vitx is the row's heart count and hpx its filled
                                            // halves, two per heart. With hp 13 and maxHp 20, row
                                            // 0 has vitx 10 and hpx 13: six full hearts and one
                                            // half.
                                            float vitx = Math.min((int) (maxHearts - (j2 * 10)), 10);
                                            float hpx = Math.min((int) (hp - (j2 * 20)), 20);
                                            // xpos is the row's heart count, forced to 10 when
                                            // there are several rows so every row starts at the
                                            // same left edge.
                                            float xpos = Math.min((int) (maxHearts - (j2 * 10)), 10);
                                            if (sor > 0) {
                                                xpos = 10.0f;
                                            }
                                            // Frames are drawn on even ix only, one per heart, at
                                            // x = -10 - 5 * xpos + 5 * ix plus XPOS. With xpos 10,
                                            // the first frame is at -50 and the tenth at 40.
                                            for (int ix = 1; ix <= (int) (vitx * 2.0f); ix++) {
                                                if (ix % 2 == 0) {
                                                    blit(matrixStackIn, MobHealthBar.HpBarGui, startX * 2 + (startX * (int) xpos) - (startX * ix) + posXAdd, startY + posYAdd - j2 * 4, 0, 62, 9, 9);
                                                }
                                            }
                                            // Filled halves alternate: odd ix draws the left 4
                                            // pixels at -4 - 5 * xpos + 5 * ix, and even ix draws
                                            // the right 4 at -5 - 5 * xpos + 5 * ix. With xpos 10,
                                            // ix 1 and 2 land at -49 and -45, inside the frame at
                                            // -50.
                                            for (int ix = 1; ix <= (int) (hpx); ix++) {
                                                if (ix % 2 != 0) {
                                                    blit(matrixStackIn, MobHealthBar.HpBarGui, 1 + startX + (startX * ((int) Math.ceil(xpos))) - (startX * ix) + posXAdd, 21 + posYAdd - j2 * 4, 0, 72, 4, 7);
                                                } else {
                                                    blit(matrixStackIn, MobHealthBar.HpBarGui, startX + (startX * ((int) Math.ceil(xpos))) - (startX * ix) + posXAdd, 21 + posYAdd - j2 * 4, 4, 72, 4, 7);
                                                }
                                            }
                                            // A later row can get a negative hpx, for example -7
                                            // for hp 13 in row 1. Clamping to 0 makes the
                                            // background loop cover that whole row.
                                            tempCurrentWidth = (int) Math.max(0, hpx);
                                            // Background halves, 5 pixels each, fill every
                                            // half-heart position not filled above, using the
                                            // frame formula shifted 5 to the right.
                                            for (int ix = 1 + tempCurrentWidth; ix <= (int) (vitx * 2.0f); ix++) {
                                                if (ix % 2 == 0) {
                                                    blit(matrixStackIn, MobHealthBar.HpBarGuiBG, 5 + startX * 2 + (startX * (int) xpos) - (startX * ix) + posXAdd, startY + posYAdd - j2 * 4, 5, 62, 5, 9);
                                                } else {
                                                    blit(matrixStackIn, MobHealthBar.HpBarGuiBG, 5 + startX * 2 + (startX * (int) xpos) - (startX * ix) + posXAdd, startY + posYAdd - j2 * 4, 0, 62, 5, 9);
                                                }
                                            }
                                            // Each row moves drawing by zTranslate2 along z before
                                            // the next row, and the shift also carries over to the
                                            // text.
                                            matrixStackIn.method_22904(0, 0, zTranslate2);
                                        }
                                        widthMultiplier = 99.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        // Style 4 shows the name but no HP text.
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        break;
                                    case 5:
                                        // A 118-pixel fill scale inside the 126-wide frame.
                                        widthMultiplier = 118.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = true;
                                        scaleText = 0.7F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -65 + posXAdd, 20 + posYAdd, 0, 80, 126, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -62 + posXAdd, 22 + posYAdd, 0, 92, currentWidth, 7);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -65 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 80, 126 - tempCurrentWidth, 12);
                                        break;
                                    case 6:
                                        widthMultiplier = 118.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -65 + posXAdd, 20 + posYAdd, 0, 100, 126, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -62 + posXAdd, 23 + posYAdd, 0, 113, currentWidth, 7);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -65 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 100, 126 - tempCurrentWidth, 12);
                                        break;
                                    case 7:
                                        // The fill starts one pixel further left on a 120-pixel
                                        // scale, so the background starts 2 past it instead of 3.
                                        widthMultiplier = 120.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = true;
                                        scaleText = 0.7F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -65 + posXAdd, 20 + posYAdd, 0, 120, 126, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -63 + posXAdd, 22 + posYAdd, 0, 133, currentWidth, 8);
                                        startFrom = 2;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -65 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 120, 126 - tempCurrentWidth, 12);
                                        break;
                                    case 8:
                                        // A 14-wide frame with an 11-pixel fill scale; maxHp 20
                                        // and hp 10 give floor(5.5) = 5.
                                        widthMultiplier = 11.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -8 + posXAdd, 20 + posYAdd, 0, 142, 14, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -7 + posXAdd, 20 + posYAdd, 0, 154, currentWidth, 12);
                                        startFrom = 1;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -8 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 142, 14 - tempCurrentWidth, 12);
                                        break;
                                    case 9:
                                        widthMultiplier = 11.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -8 + posXAdd, 20 + posYAdd, 0, 142, 14, 12);
                                        GuiHelper.disableBlend();
                                        // Vertical fill rising from the bottom: it starts 11 -
                                        // currentWidth lower in both y and v, and is 1 +
                                        // currentWidth high. With maxHp 20 and hp 10, currentWidth
                                        // is 5, so the fill starts 6 down and is 6 high; at full
                                        // health it covers all 12.
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -7 + posXAdd, 20 + (11 - currentWidth) + posYAdd, 0, 154 + (11 - currentWidth), 14, 12 - (11 - currentWidth));
                                        startFrom = 1;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        // The background piece sits tempCurrentWidth + 1 higher
                                        // and reads from tempCurrentWidth + 1 rows above v 142.
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -8 + posXAdd, 20 + (-tempCurrentWidth) + posYAdd - 1, 0, 142 - tempCurrentWidth - 1, 14, 12);
                                        break;
                                    case 10:
                                        // A 105-wide frame with a 99-pixel fill scale; style 12
                                        // uses the same sizes with other texture rows.
                                        widthMultiplier = 99.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -55 + posXAdd, 20 + posYAdd, 0, 166, 105, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -52 + posXAdd, 22 + posYAdd, 0, 178, currentWidth, 8);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -55 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 166, 105 - tempCurrentWidth, 12);
                                        break;
                                    case 11:
                                        // A 110-wide frame with a 104-pixel fill scale; style 13
                                        // uses the same sizes with other texture rows.
                                        widthMultiplier = 104.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -57 + posXAdd, 20 + posYAdd, 0, 186, 110, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -54 + posXAdd, 22 + posYAdd, 0, 198, currentWidth, 8);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -57 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 186, 110 - tempCurrentWidth, 12);
                                        break;
                                    case 12:
                                        widthMultiplier = 99.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -55 + posXAdd, 20 + posYAdd, 0, 206, 105, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -52 + posXAdd, 22 + posYAdd, 0, 218, currentWidth, 8);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -55 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 206, 105 - tempCurrentWidth, 12);
                                        break;
                                    case 13:
                                        widthMultiplier = 104.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -57 + posXAdd, 20 + posYAdd, 0, 226, 110, 12);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -54 + posXAdd, 22 + posYAdd, 0, 238, currentWidth, 8);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -57 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 226, 110 - tempCurrentWidth, 12);
                                        break;
                                    case 14:
                                        widthMultiplier = 99.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = false;
                                        scaleText = 0.85F;
                                        translateText = 5.0f;
                                        // Reads texture rows 62 and 72, the same rows style 4
                                        // takes its heart frames and halves from, as a 101-wide
                                        // frame and a 7-high fill.
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -52 + posXAdd, 20 + posYAdd, 0, 62, 101, 9);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -51 + posXAdd, 21 + posYAdd, 0, 72, currentWidth, 7);
                                        startFrom = 1;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -52 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 62, 101 - tempCurrentWidth, 9);
                                        break;
                                    default:
                                        // Style for 1 and any unlisted value. With maxHp 20 and hp
                                        // 13.7, the fill is 82 wide, and the background starts at
                                        // x -65 + 82 + 3 = 20 with u 85 and width 44.
                                        widthMultiplier = 121.0f / maxHp;
                                        currentWidth = (int) Math.floor(hp * widthMultiplier);
                                        textName = true;
                                        textHp = true;
                                        scaleText = 0.7F;
                                        translateText = 11.0f;
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -65 + posXAdd, 20 + posYAdd, 0, 0, 126, 11);
                                        GuiHelper.disableBlend();
                                        blit(matrixStackIn, MobHealthBar.HpBarGui, -62 + posXAdd, 22 + posYAdd, 0, 12, currentWidth, 7);
                                        startFrom = 3;
                                        tempCurrentWidth = Math.max(0, currentWidth);
                                        blit(matrixStackIn, MobHealthBar.HpBarGuiBG, -65 + posXAdd + tempCurrentWidth + startFrom, 20 + posYAdd, tempCurrentWidth + startFrom, 0, 126 - tempCurrentWidth, 11);
                                        break;
                                }
                            }
                            // Text is drawn zTranslate further along z than the bar; for distance
                            // 100 that is 0.1 units.
                            matrixStackIn.method_22904(0, 0, zTranslate);

                            if (textName && ModConfigs.SHOW_NAME) {
                                matrixStackIn.method_22904(0, translateName, 0);
                                // The name is moved by translateName, which is nonzero only in
                                // style 4, and drawn at nameX - 2 plus XPOS, and 10 plus YPOS.
                                GuiHelper.drawString(matrixStackIn, fontrenderer, entity.method_5477().getString(), (int) nameX - 2 + posXAdd, 10 + posYAdd, Integer.parseInt("ffffff", 16), false);
                            }
                            if (textHp && ModConfigs.SHOW_HP) {
                                // The HP text is lifted by 11.5 * scaleText, scaled up with YPOS
                                // using 0.0375 per unit below zero and 0.0360 otherwise. Example:
                                // scaleText 0.7 and YPOS 0 give 8.05; YPOS 10 gives 11.5 * 0.7 *
                                // 1.36, about 10.95.
                                if (posYAdd < 0) {
                                    matrixStackIn.method_22904(0, 11.5f * scaleText * (posYAdd * 0.0375f + 1), 0);
                                } else {
                                    matrixStackIn.method_22904(0, 11.5f * scaleText * (posYAdd * 0.0360f + 1), 0);
                                }

                                // After this scale, the draw coordinates hpWidth plus XPOS and 22
                                // plus YPOS are multiplied by scaleText as well.
                                matrixStackIn.method_22905(scaleText, scaleText, scaleText);
                                GuiHelper.drawString(matrixStackIn, fontrenderer, hpstring, (int) hpWidth + posXAdd, 22 + posYAdd, Integer.parseInt("ffffff", 16), false);
                            }
                        }

                        // Pops the matrix pushed at the start, undoing every transform above,
                        // including style 4's per-row z moves.
                        matrixStackIn.method_22909();
                        GuiHelper.disableDepthTest();
                    }
                }
            }
        }
    }

    /**
     * Passes its arguments unchanged to GuiHelper.blit. As the calls above use them, x and y are
     * drawing coordinates under the current matrix, uOffset and vOffset the corner of the texture
     * region, and uWidth and vHeight its size.
     */
    public static void blit(class_4587 matrixStack, class_2960 res, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
        GuiHelper.blit(matrixStack, res, x, y, uOffset, vOffset, uWidth, vHeight);
    }
}
