/*
 * Turns a geometry JSON model, already parsed into the nested GeometryModel classes, into a baked
 * ModelPart and into item display transforms. build reads only the first geometry entry and places
 * parentless bones under the mesh root. It then attaches child bones in repeated passes once their
 * parent exists. Each bone's plain cubes go straight into its part, while cubes with a rotation or
 * pivot become extra child parts with their own pose. Positions are flipped on Y and made relative
 * to the parent pivot, with 24 as the root height, rotations go from degrees to radians, and the
 * static boneMap is shared by every build call.
 */
package cybetro.lib.client.json;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.block.model.ItemTransforms;

public class GeoModelBuilder {

    /**
     * Field layout matching the JSON keys, filled by Gson; SerializedName maps the snake_case and
     * namespaced keys, and fields with no annotation use the key of the same name.
     */
    public static class GeometryModel {
        @SerializedName("minecraft:geometry")
        public List<Geometry> minecraftGeometry;

        public static class Geometry {
            public Description description;
            public List<Bone> bones;
            @SerializedName("item_display_transforms")
            public ItemDisplayTransforms itemDisplayTransforms;
        }

        public static class Description {
            @SerializedName("texture_width")
            public int textureWidth;
            @SerializedName("texture_height")
            public int textureHeight;
        }

        public static class Bone {
            public String name;
            public String parent;
            /**
             * Three values x, y, z; every bone reached by build needs one, since the pivot
             * conversions index it without a null check.
             */
            public float[] pivot;
            /**
             * Degrees per axis; null leaves the bone unrotated.
             */
            public float[] rotation;
            public List<Cube> cubes;
        }

        public static class Cube {
            public float[] origin;
            public float[] size;
            /**
             * Stays 0 when the JSON omits the key, because Gson keeps field initialisers for
             * absent keys on a class with a no-argument constructor.
             */
            public float inflate = 0f;
            public float[] pivot;
            public float[] rotation;
            /**
             * Texture offset; only the first two entries are read.
             */
            public int[] uv;
        }

        public static class ItemDisplayTransforms {
            @SerializedName("thirdperson_righthand")
            public ItemDisplayContext thirdpersonRighthand;
            @SerializedName("thirdperson_lefthand")
            public ItemDisplayContext thirdpersonLefthand;
            @SerializedName("firstperson_righthand")
            public ItemDisplayContext firstpersonRighthand;
            @SerializedName("firstperson_lefthand")
            public ItemDisplayContext firstpersonLefthand;
            public ItemDisplayContext ground;
            public ItemDisplayContext gui;
            public ItemDisplayContext fixed;
        }

        public static class ItemDisplayContext {
            public float[] rotation;
            public float[] translation;
            public float[] scale;
        }
    }

    /**
     * Holds bones by name across all build calls; each call puts its own bones first, so parent
     * lookups find the current model's bone, and a later model's bone with the same name replaces
     * an earlier one.
     */
    private static final Map<String, GeometryModel.Bone> boneMap = new HashMap<>();

    public static ModelPart build(GeometryModel model) {
        MeshDefinition meshDef = new MeshDefinition();
        PartDefinition root = meshDef.m_171576_();
        Map<String, PartDefinition> parts = new HashMap<>();

        // Only the first geometry entry is used; an empty list makes get throw.
        GeometryModel.Geometry geo = model.minecraftGeometry.get(0);
        for (GeometryModel.Bone bone : geo.bones) {
            boneMap.put(bone.name, bone);
        }

        // Buat semua bone yang belum punya parent (root level)
        for (GeometryModel.Bone bone : geo.bones) {
            // Null and empty parent both count as root; root bones get a null parent bone in
            // buildPose, which then measures against the fixed root height.
            if (bone.parent == null || bone.parent.isEmpty()) {
                PartDefinition part = root.m_171599_(
                        bone.name,
                        buildCubes(bone),
                        buildPose(bone, null)
                );
                addExtraCubes(bone, part);
                parts.put(bone.name, part);
            }
        }

        // Buat bone yang punya parent, dengan parent sudah didaftarkan lebih dulu
        boolean progress;
        // Passes repeat until one adds nothing, so bones may be listed before their parents. For
        // bones ordered D, C, where C's parent is a root bone and D's parent is C, pass one skips
        // D and adds C, pass two adds D, and pass three adds nothing and ends the loop. Bones
        // whose parent never appears, or that form a cycle, are left out without error.
        do {
            progress = false;
            for (GeometryModel.Bone bone : geo.bones) {
                // Checking the bone's own name first stops a bone being added twice across passes.
                if (!parts.containsKey(bone.name) && bone.parent != null && !bone.parent.isEmpty() && parts.containsKey(bone.parent)) {
                    PartDefinition parentPart = parts.get(bone.parent);
                    // The parent bone is taken from boneMap so the child's pivot is measured from
                    // the parent's pivot.
                    PartDefinition part = parentPart.m_171599_(
                            bone.name,
                            buildCubes(bone),
                            buildPose(bone, boneMap.get(bone.parent))
                    );
                    addExtraCubes(bone, part);
                    parts.put(bone.name, part);
                    progress = true;
                }
            }
        } while (progress);

        // Texture width and height from the description set the UV scale of the layer, which is
        // then turned into the ModelPart returned.
        return LayerDefinition.m_171565_(meshDef, geo.description.textureWidth, geo.description.textureHeight).m_171564_();
    }

    /**
     * Collects only the cubes with neither rotation nor pivot; addExtraCubes takes the rest, so
     * each cube is placed once.
     */
    private static CubeListBuilder buildCubes(GeometryModel.Bone bone) {
        CubeListBuilder builder = CubeListBuilder.m_171558_();

        if (bone.cubes != null) {
            for (int i = 0; i < bone.cubes.size(); i++) {
                GeometryModel.Cube cube = bone.cubes.get(i);
                // Corner relative to the bone pivot, Y flipped: bone pivot y 24, cube origin y 0,
                // size y 8 gives cy 16; origin x 2 with pivot x 0 gives cx 2.
                float cx = convertOrigin(bone, cube, 0);
                float cy = convertOrigin(bone, cube, 1);
                float cz = convertOrigin(bone, cube, 2);

                if (cube.rotation == null && cube.pivot == null) {
                    builder.m_171514_(cube.uv[0], cube.uv[1])
                            .m_171488_(
                                    cx, cy, cz,
                                    cube.size[0], cube.size[1], cube.size[2],
                                    new CubeDeformation(cube.inflate)
                            );
                }
            }
        }
        return builder;
    }

    /**
     * Each cube with a rotation or pivot becomes its own child part under bonePart, named from the
     * bone and the cube index, e.g. "arm_cube_r2" for the third cube of bone "arm", so it turns
     * about its own point instead of the bone pivot.
     */
    private static void addExtraCubes(GeometryModel.Bone bone, PartDefinition bonePart) {
        if (bone.cubes != null) {
            for (int i = 0; i < bone.cubes.size(); i++) {
                GeometryModel.Cube cube = bone.cubes.get(i);
                // A cube with a rotation but no pivot turns about its own centre.
                if (cube.rotation != null || cube.pivot != null) {
                    String cubeName = bone.name + "_cube_r" + i;
                    if (cube.pivot == null) {
                        // Writes the centre back into the cube object, so a later build of the
                        // same model sees it as an explicit pivot; origin [0,0,0] with size
                        // [4,6,2] gives [2,3,1].
                        cube.pivot = new float[]{cube.origin[0] + cube.size[0] / 2, cube.origin[1] + cube.size[1] / 2, cube.origin[2] + cube.size[2] / 2};
                    }

                    // Convert rotation from degrees to radians
                    float rx = 0f, ry = 0f, rz = 0f;
                    if (cube.rotation != null) {
                        rx = (float) Math.toRadians(cube.rotation[0]);
                        ry = (float) Math.toRadians(cube.rotation[1]);
                        rz = (float) Math.toRadians(cube.rotation[2]);
                    }

                    // pivot: relatif ke bone pivot jika ada, atau ke 0,0,0
                    float px = convertPivotFromCube(cube, bone, 0);
                    float py = convertPivotFromCube(cube, bone, 1);
                    float pz = convertPivotFromCube(cube, bone, 2);

                    // origin dihitung dari cube.origin dan cube.pivot
                    float cx = convertOriginFromCube(cube, 0);
                    float cy = convertOriginFromCube(cube, 1);
                    float cz = convertOriginFromCube(cube, 2);

                    bonePart.m_171599_(
                            cubeName,
                            CubeListBuilder.m_171558_()
                                    .m_171514_(cube.uv[0], cube.uv[1])
                                    .m_171488_(
                                            cx, cy, cz,
                                            cube.size[0], cube.size[1], cube.size[2],
                                            new CubeDeformation(cube.inflate)
                                    ),
                            PartPose.m_171423_(px, py, pz, rx, ry, rz)
                    );
                }
            }
        }
    }

    /**
     * Rotation is turned to radians; the pivot is relative to the parent bone's pivot, or to the
     * root height when parentBone is null.
     */
    private static PartPose buildPose(GeometryModel.Bone bone, GeometryModel.Bone parentBone) {
        float rx = 0f, ry = 0f, rz = 0f;
        if (bone.rotation != null) {
            rx = (float) Math.toRadians(bone.rotation[0]);
            ry = (float) Math.toRadians(bone.rotation[1]);
            rz = (float) Math.toRadians(bone.rotation[2]);
        }

        float px = convertPivot(bone, parentBone, 0);
        float py = convertPivot(bone, parentBone, 1);
        float pz = convertPivot(bone, parentBone, 2);

        return PartPose.m_171423_(px, py, pz, rx, ry, rz);
    }

    /**
     * Only the first geometry entry's transforms are read; with none present a constant default
     * set is returned.
     */
    public static ItemTransforms buildItemTransforms(GeometryModel model) {
        GeometryModel.Geometry geom = model.minecraftGeometry.get(0);
        if (geom.itemDisplayTransforms == null) {
            return ItemTransforms.f_111786_;
        }
        GeometryModel.ItemDisplayTransforms t = geom.itemDisplayTransforms;

        ItemTransform thirdRight = convert(t.thirdpersonRighthand);
        ItemTransform thirdLeft = convert(t.thirdpersonLefthand);
        ItemTransform firstRight = convert(t.firstpersonRighthand);
        ItemTransform firstLeft = convert(t.firstpersonLefthand);
        ItemTransform gui = convert(t.gui);
        ItemTransform ground = convert(t.ground);
        ItemTransform fixed = convert(t.fixed);

        // The constructor takes each left hand before the right, unlike the read order above; the
        // fifth slot has no JSON field and gets the same constant a missing context does.
        return new ItemTransforms(
                thirdLeft, thirdRight, firstLeft, firstRight,
                ItemTransform.f_111754_, gui, ground, fixed
        );
    }

    private static ItemTransform convert(GeometryModel.ItemDisplayContext ctx) {
        // A missing context gets a constant transform; a present one needs all three arrays, since
        // each is indexed without a null check.
        if (ctx == null) return ItemTransform.f_111754_;

        // ItemTransform takes its rotation in degrees, as the JSON gives it.
        org.joml.Vector3f rotation = new org.joml.Vector3f(
                ctx.rotation[0],
                ctx.rotation[1],
                ctx.rotation[2]
        );

        // Multiplying by 0.0625 divides by 16, so a translation of 8 becomes 0.5.
        org.joml.Vector3f translation = new org.joml.Vector3f(
                ctx.translation[0] * 0.0625f,
                ctx.translation[1] * 0.0625f,
                ctx.translation[2] * 0.0625f
        );

        org.joml.Vector3f scale = new org.joml.Vector3f(
                ctx.scale[0],
                ctx.scale[1],
                ctx.scale[2]
        );

        return new ItemTransform(rotation, translation, scale);
    }

    /**
     * For a child, X and Z are child pivot minus parent pivot and Y is parent minus child: parent
     * y 24, child y 20 gives 4. For a root bone Y is 24 minus the pivot, so pivot [0,24,0] gives
     * (0,0,0).
     */
    private static float convertPivot(GeometryModel.Bone bone, GeometryModel.Bone parentBone, int axis) {
        if (parentBone != null) {
            return axis == 1 ? (parentBone.pivot[axis] - bone.pivot[axis])
                    : (bone.pivot[axis] - parentBone.pivot[axis]);
        } else {
            return axis == 1 ? (24f - bone.pivot[axis]) : bone.pivot[axis];
        }
    }

    /**
     * Applies the convertPivot rule to a cube pivot, with the bone in the parent's place.
     */
    private static float convertPivotFromCube(GeometryModel.Cube cube, GeometryModel.Bone bone, int axis) {
        // pivot relatif ke bone jika ada, atau ke 0,0,0
        if (bone != null) {
            return axis == 1 ? (bone.pivot[axis] - cube.pivot[axis]) : (cube.pivot[axis] - bone.pivot[axis]);
        } else {
            return axis == 1 ? (24f - cube.pivot[axis]) : cube.pivot[axis];
        }
    }

    private static float convertOrigin(GeometryModel.Bone bone, GeometryModel.Cube cube, int axis) {
        return axis == 1 ? (bone.pivot[axis] - cube.origin[axis] - cube.size[axis])
                : (cube.origin[axis] - bone.pivot[axis]);
    }

    /**
     * Applies the convertOrigin rule with the cube's own pivot in place of the bone pivot.
     */
    private static float convertOriginFromCube(GeometryModel.Cube cube, int axis) {
        // origin relatif ke pivot cube
        return axis == 1 ? (cube.pivot[axis] - cube.origin[axis] - cube.size[axis])
                : (cube.origin[axis] - cube.pivot[axis]);
    }
}
