/*
 * Converts animation JSON, parsed by Gson into the GeometryAnimation tree, into an
 * AnimationDefinition. build picks one animation by id and sets its length and loop flag. For each
 * bone it then turns the rotation, position and scale entries into keyframe channels. Those three
 * fields are declared as Object, so Gson leaves them as plain maps, lists and numbers, and the
 * code tests their shape at run time. A value is either a map from time to keyframe or a single
 * list used as one frame at time 0. parseInterpolation maps the optional lerp_mode to one of two
 * interpolations.
 */
package cybetro.lib.client.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class GeoAnimationBuilder {
    public static class GeometryAnimation {
        /**
         * Keyed by animation id, which is the name later passed to build.
         */
        public Map<String, Animation> animations;

        public static class Animation {
            public boolean loop;
            /**
             * Read from the JSON key animation_length and used as the definition's length.
             */
            @SerializedName("animation_length")
            public float animationLength;
            /**
             * Keyed by bone name; each name becomes the target of that bone's channels.
             */
            public Map<String, BoneAnimation> bones;
        }

        public static class BoneAnimation {
            /**
             * Either a map from time strings to keyframe values or a single number list. build
             * ignores other shapes or replaces them with defaults.
             */
            public Object rotation;
            public Object position;
            public Object scale;
        }

        public static class Key {
            public float[] post;
            @SerializedName("lerp_mode")
            public String lerpMode;
        }
    }

    public static AnimationDefinition build(GeometryAnimation geoAnim, String animationId) {
        // If animationId is not in the map, animation is null and the next line throws
        // NullPointerException.
        GeometryAnimation.Animation animation = geoAnim.animations.get(animationId);
        AnimationDefinition.Builder builder = AnimationDefinition.Builder.m_232275_(animation.animationLength);

        // m_232274_ is called only when loop is true; otherwise the builder keeps its default.
        if (animation.loop) {
            builder.m_232274_();
        }

        // A missing bones map still yields a definition with a length and loop setting, but with
        // no channels.
        if (animation.bones != null) {
            // Each bone can add up to three channels, one for each present property, all under the
            // same bone name.
            for (Map.Entry<String, GeometryAnimation.BoneAnimation> boneEntry : animation.bones.entrySet()) {
                String boneName = boneEntry.getKey();
                GeometryAnimation.BoneAnimation boneAnim = boneEntry.getValue();

                // Rotation
                if (boneAnim.rotation != null) {
                    // Frames are collected first and sorted later, because Gson keeps the JSON key
                    // order, which need not follow time.
                    List<Keyframe> frames = new ArrayList<>();
                    if (boneAnim.rotation instanceof Map) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) boneAnim.rotation).entrySet()) {
                            // Keys are time strings, so "0.5" becomes 0.5f. A non-numeric key
                            // throws NumberFormatException and aborts the whole build.
                            float time = Float.parseFloat(entry.getKey().toString());
                            Object value = entry.getValue();
                            float[] post;
                            String lerpMode = null;

                            // Object form, for example {"post":[0,90,0],"lerp_mode":"catmullrom"}.
                            // post is read and lerp_mode is kept for parseInterpolation; a missing
                            // or non-list post becomes zeros.
                            if (value instanceof Map) {
                                Object postObj = ((Map<?, ?>) value).get("post");
                                if (postObj instanceof List) {
                                    List<?> postList = (List<?>) postObj;
                                    post = new float[postList.size()];
                                    for (int i = 0; i < postList.size(); i++) {
                                        // Gson reads untyped JSON numbers as Double, so floatValue
                                        // narrows them. A non-number element throws
                                        // ClassCastException.
                                        post[i] = ((Number) postList.get(i)).floatValue();
                                    }
                                } else {
                                    post = new float[]{0, 0, 0};
                                }
                                Object lerpObj = ((Map<?, ?>) value).get("lerp_mode");
                                lerpMode = lerpObj != null ? lerpObj.toString() : null;
                            } else if (value instanceof List) {
                                List<?> postList = (List<?>) value;
                                post = new float[postList.size()];
                                for (int i = 0; i < postList.size(); i++) {
                                    post[i] = ((Number) postList.get(i)).floatValue();
                                }
                            } else {
                                // Any other value, such as a string or a lone number, becomes a
                                // zero frame rather than being skipped.
                                post = new float[]{0, 0, 0};
                            }

                            AnimationChannel.Interpolation lerp = parseInterpolation(lerpMode);
                            // Only post[0], post[1] and post[2] are used. Extra numbers are
                            // ignored, and fewer than three throw ArrayIndexOutOfBoundsException.
                            frames.add(new Keyframe(time,
                                KeyframeAnimations.m_253186_(post[0], post[1], post[2]),
                                lerp));
                        }
                    } else if (boneAnim.rotation instanceof List) {
                        // A single list for the whole property gives exactly one frame at time 0
                        // with f_232229_ interpolation.
                        List<?> list = (List<?>) boneAnim.rotation;
                        float[] post = new float[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            post[i] = ((Number) list.get(i)).floatValue();
                        }
                        frames.add(new Keyframe(0f,
                            KeyframeAnimations.m_253186_(post[0], post[1], post[2]),
                            AnimationChannel.Interpolations.f_232229_));
                    }
                    // Sorts frames in ascending order of f_232283_ before they form the channel,
                    // so the JSON key order does not matter.
                    frames.sort(Comparator.comparing(k -> k.f_232283_()));
                    Keyframe[] rotationFrames = frames.toArray(new Keyframe[0]);
                    // An empty map, or a value that is neither map nor list, leaves no frames, and
                    // then no channel is added for this property.
                    if (rotationFrames.length > 0) {
                        // Rotation frames target f_232251_; the position and scale blocks below
                        // use f_232250_ and f_232252_.
                        builder.m_232279_(boneName, new AnimationChannel(
                            AnimationChannel.Targets.f_232251_, rotationFrames));
                    }
                }

                // Position
                if (boneAnim.position != null) {
                    // Same parsing as for rotation, but values go through m_253126_ instead of
                    // m_253186_, and the defaults are still zeros.
                    List<Keyframe> frames = new ArrayList<>();
                    if (boneAnim.position instanceof Map) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) boneAnim.position).entrySet()) {
                            float time = Float.parseFloat(entry.getKey().toString());
                            Object value = entry.getValue();
                            float[] post;
                            String lerpMode = null;

                            if (value instanceof Map) {
                                Object postObj = ((Map<?, ?>) value).get("post");
                                if (postObj instanceof List) {
                                    List<?> postList = (List<?>) postObj;
                                    post = new float[postList.size()];
                                    for (int i = 0; i < postList.size(); i++) {
                                        post[i] = ((Number) postList.get(i)).floatValue();
                                    }
                                } else {
                                    // A position frame with a missing or non-list post falls back
                                    // to 0,0,0, as rotation does.
                                    post = new float[]{0, 0, 0};
                                }
                                Object lerpObj = ((Map<?, ?>) value).get("lerp_mode");
                                lerpMode = lerpObj != null ? lerpObj.toString() : null;
                            } else if (value instanceof List) {
                                List<?> postList = (List<?>) value;
                                post = new float[postList.size()];
                                for (int i = 0; i < postList.size(); i++) {
                                    post[i] = ((Number) postList.get(i)).floatValue();
                                }
                            } else {
                                post = new float[]{0, 0, 0};
                            }

                            AnimationChannel.Interpolation lerp = parseInterpolation(lerpMode);
                            frames.add(new Keyframe(time,
                                KeyframeAnimations.m_253126_(post[0], post[1], post[2]),
                                lerp));
                        }
                    } else if (boneAnim.position instanceof List) {
                        List<?> list = (List<?>) boneAnim.position;
                        float[] post = new float[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            post[i] = ((Number) list.get(i)).floatValue();
                        }
                        frames.add(new Keyframe(0f,
                            KeyframeAnimations.m_253126_(post[0], post[1], post[2]),
                            AnimationChannel.Interpolations.f_232229_));
                    }
                    // Same ordering step as for rotation, applied to the position frames.
                    frames.sort(Comparator.comparing(k -> k.f_232283_()));
                    Keyframe[] positionFrames = frames.toArray(new Keyframe[0]);
                    if (positionFrames.length > 0) {
                        builder.m_232279_(boneName, new AnimationChannel(
                            AnimationChannel.Targets.f_232250_, positionFrames));
                    }
                }

                // Scale
                if (boneAnim.scale != null) {
                    // Same parsing again through m_253004_. Unusable values here default to 1,1,1
                    // instead of the 0,0,0 used for rotation and position.
                    List<Keyframe> frames = new ArrayList<>();
                    if (boneAnim.scale instanceof Map) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) boneAnim.scale).entrySet()) {
                            float time = Float.parseFloat(entry.getKey().toString());
                            Object value = entry.getValue();
                            float[] post;
                            String lerpMode = null;

                            if (value instanceof Map) {
                                Object postObj = ((Map<?, ?>) value).get("post");
                                if (postObj instanceof List) {
                                    List<?> postList = (List<?>) postObj;
                                    post = new float[postList.size()];
                                    for (int i = 0; i < postList.size(); i++) {
                                        post[i] = ((Number) postList.get(i)).floatValue();
                                    }
                                } else {
                                    // Ones rather than zeros: a scale frame with a missing or
                                    // non-list post becomes 1,1,1.
                                    post = new float[]{1, 1, 1};
                                }
                                Object lerpObj = ((Map<?, ?>) value).get("lerp_mode");
                                lerpMode = lerpObj != null ? lerpObj.toString() : null;
                            } else if (value instanceof List) {
                                List<?> postList = (List<?>) value;
                                post = new float[postList.size()];
                                for (int i = 0; i < postList.size(); i++) {
                                    post[i] = ((Number) postList.get(i)).floatValue();
                                }
                            } else {
                                // A scale value that is neither map nor list also becomes 1,1,1
                                // rather than being skipped.
                                post = new float[]{1, 1, 1};
                            }

                            AnimationChannel.Interpolation lerp = parseInterpolation(lerpMode);
                            frames.add(new Keyframe(time,
                                KeyframeAnimations.m_253004_(post[0], post[1], post[2]),
                                lerp));
                        }
                    } else if (boneAnim.scale instanceof List) {
                        List<?> list = (List<?>) boneAnim.scale;
                        float[] post = new float[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            post[i] = ((Number) list.get(i)).floatValue();
                        }
                        frames.add(new Keyframe(0f,
                            KeyframeAnimations.m_253004_(post[0], post[1], post[2]),
                            AnimationChannel.Interpolations.f_232229_));
                    }
                    // Same ordering step for the scale frames; a single-list scale has one frame,
                    // so sorting leaves it unchanged.
                    frames.sort(Comparator.comparing(k -> k.f_232283_()));
                    Keyframe[] scaleFrames = frames.toArray(new Keyframe[0]);
                    if (scaleFrames.length > 0) {
                        builder.m_232279_(boneName, new AnimationChannel(
                            AnimationChannel.Targets.f_232252_, scaleFrames));
                    }
                }
            }
        }

        // Returns the result of m_232282_ over the length, loop setting and every channel added
        // above.
        return builder.m_232282_();
    }

    /**
     * 解析插值模式
     */
    private static AnimationChannel.Interpolation parseInterpolation(String lerpMode) {
        // A missing lerp_mode, including every bare-list frame, falls back to f_232229_.
        if (lerpMode == null) {
            return AnimationChannel.Interpolations.f_232229_;
        }

        // The match ignores case, so "CatmullRom" also selects f_232230_. Every other string, such
        // as "linear" or a misspelling, gets f_232229_.
        if (lerpMode.equalsIgnoreCase("catmullrom")) {
            return AnimationChannel.Interpolations.f_232230_;
        } else {
            return AnimationChannel.Interpolations.f_232229_;
        }
    }
}
