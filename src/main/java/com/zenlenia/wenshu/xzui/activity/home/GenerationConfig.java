package com.zenlenia.wenshu.xzui.activity.home;

import android.content.Intent;
import android.os.Bundle;

import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 生成配置：在 Intent / Bundle 之间传递，并用于构建各类请求参数。
 *
 * 用法：
 *   GenerationConfig config = GenerationConfig.fromIntent(getIntent());
 *   config.applyToIntent(intent);    // 用于跳转下一页
 *   Bundle b = config.toBundle();
 *   HashMap<String, Object> p = GenerationConfig.buildOutlineParams(outlineText, needtree, config);
 */
public final class GenerationConfig {

    /**
     * Defaults serve both as field initializers and as fromBundle fallbacks, so a missing key and
     * a fresh instance agree.
     */
    public static final String DEFAULT_MODEL_CODE = "10002";
    public static final String DEFAULT_MODEL_NAME = "DeepSeek";
    public static final String DEFAULT_MODEL_ICON = "";
    public static final String DEFAULT_SHEET = "lengthy";
    public static final String DEFAULT_LANGUAGE = "zh_hans";
    public static final String DEFAULT_AUDIENCE = "大众";
    public static final String DEFAULT_SCENE = "通用";

    public String modelCode = DEFAULT_MODEL_CODE;
    public String modelName = DEFAULT_MODEL_NAME;
    public String modelIcon = DEFAULT_MODEL_ICON;
    public String sheet = DEFAULT_SHEET;
    public String language = DEFAULT_LANGUAGE;
    public String audience = DEFAULT_AUDIENCE;
    public String scene = DEFAULT_SCENE;
    public String reporter = "";
    public String outlineType = "markdown";
    public boolean isInputAll;
    /** 生成方式，默认 ORIGINAL。 */
    public GenerationMode generationMode = GenerationMode.ORIGINAL;
    public boolean hasContent;
    public boolean onlineSearch;
    public boolean enableAnimation;

    /** 生成方式：原文 / 摘要。对外用 {@link #isOriginal()} 映射为 boolean。 */
    public enum GenerationMode {
        /** 原文（对应 isOriginal=true）。 */
        ORIGINAL,
        /** 摘要（对应 isOriginal=false）。 */
        SUMMARY
    }

    public GenerationConfig() {
    }

    /**
     * A null intent, or one without extras, yields a config with every default.
     */
    public static GenerationConfig fromIntent(Intent intent) {
        return fromBundle(intent == null ? null : intent.getExtras());
    }

    /**
     * Absent keys keep their defaults. For the generation mode the new key wins over IsInputAll,
     * which wins over IsOriginal.
     */
    public static GenerationConfig fromBundle(Bundle source) {
        GenerationConfig config = new GenerationConfig();
        if (source == null) {
            return config;
        }
        config.modelCode = getStringOrDefault(source, "ModelCode", DEFAULT_MODEL_CODE);
        config.modelName = getStringOrDefault(source, "ModelName", DEFAULT_MODEL_NAME);
        config.modelIcon = getStringOrDefault(source, "ModelIcon", DEFAULT_MODEL_ICON);
        config.sheet = getStringOrDefault(source, "Sheet", DEFAULT_SHEET);
        config.language = getStringOrDefault(source, "Language", DEFAULT_LANGUAGE);
        config.audience = getStringOrDefault(source, "Audience", DEFAULT_AUDIENCE);
        config.scene = getStringOrDefault(source, "Scene", DEFAULT_SCENE);
        config.reporter = getStringOrDefault(source, "Reporter", "");
        config.outlineType = getStringOrDefault(source, "OutlineType", "markdown");
        // 生成方式：优先读新 key，其次兼容旧 key（IsInputAll/IsOriginal）
        if (source.containsKey(KEY_GENERATION_METHOD)) {
            try {
                // valueOf is case-sensitive; an empty, unknown or non-string value throws here and
                // falls back to ORIGINAL.
                config.generationMode = GenerationMode.valueOf(source.getString(KEY_GENERATION_METHOD, ""));
            } catch (IllegalArgumentException ignored) {
                config.generationMode = GenerationMode.ORIGINAL;
            }
            // isInputAll is read only in this branch; with only legacy keys it stays false,
            // because IsInputAll then sets the mode instead.
            config.isInputAll = source.getBoolean("IsInputAll", false);
        } else if (source.containsKey("IsInputAll")) {
            // 旧 key IsInputAll：true → SUMMARY
            config.generationMode = source.getBoolean("IsInputAll") ? GenerationMode.SUMMARY : GenerationMode.ORIGINAL;
        } else if (source.containsKey("IsOriginal")) {
            // 旧 key IsOriginal：true=原文 → ORIGINAL
            config.generationMode = source.getBoolean("IsOriginal") ? GenerationMode.ORIGINAL : GenerationMode.SUMMARY;
        }
        // Bundle keys are case-sensitive: when HasContent is absent this reads lowercase
        // isInputAll, not IsInputAll.
        config.hasContent = source.getBoolean("HasContent", source.getBoolean("isInputAll", false));
        config.onlineSearch = source.getBoolean("IsOnlineSearch", false);
        config.enableAnimation = source.getBoolean("IsAnimation", false);
        return config;
    }

    /**
     * Only a missing or null value takes the fallback; an empty string is kept as is.
     */
    private static String getStringOrDefault(Bundle bundle, String key, String fallback) {
        String value = bundle.getString(key);
        return value == null ? fallback : value;
    }

    /**
     * Writes the new mode key, legacy IsOriginal, and IsInputAll from the field, so fromBundle
     * reads this back through the new-key branch with isInputAll intact.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ModelCode", modelCode);
        bundle.putString("ModelName", modelName);
        bundle.putString("ModelIcon", modelIcon);
        bundle.putString("Sheet", sheet);
        bundle.putString("Language", language);
        bundle.putString("Audience", audience);
        bundle.putString("Scene", scene);
        bundle.putString("Reporter", reporter);
        bundle.putString("OutlineType", outlineType);
        bundle.putBoolean("IsInputAll", isInputAll);
        // 新 key
        bundle.putString(KEY_GENERATION_METHOD, generationMode.name());
        // 兼容旧 key，按 isOriginal 语义写入
        bundle.putBoolean("IsOriginal", isOriginal());
        bundle.putBoolean("HasContent", hasContent);
        bundle.putBoolean("IsOnlineSearch", onlineSearch);
        bundle.putBoolean("IsAnimation", enableAnimation);
        return bundle;
    }

    public void applyToIntent(Intent intent) {
        // putExtras merges: these keys overwrite same-named extras, and other extras stay.
        intent.putExtras(toBundle());
    }

    /**
     * A null or whitespace-only reporter returns fallbackName unchanged, even if null; otherwise
     * the trimmed value, e.g. " ab " gives "ab".
     */
    public String resolveReporter(String fallbackName) {
        String current = reporter == null ? "" : reporter.trim();
        if (current.isEmpty()) {
            return fallbackName;
        }
        return current;
    }

    /**
     * All fields are strings, booleans or the enum, so copying fields gives an independent config.
     */
    public GenerationConfig copy() {
        GenerationConfig copy = new GenerationConfig();
        copy.copyFrom(this);
        return copy;
    }

    /**
     * Leaves this instance untouched; only the copy gets the resolved reporter.
     */
    public GenerationConfig withReporter(String fallbackName) {
        GenerationConfig copy = copy();
        copy.reporter = copy.resolveReporter(fallbackName);
        return copy;
    }

    /**
     * Must list every field; a new field also has to be added to fromBundle and toBundle.
     */
    public void copyFrom(GenerationConfig other) {
        this.modelCode = other.modelCode;
        this.modelName = other.modelName;
        this.modelIcon = other.modelIcon;
        this.sheet = other.sheet;
        this.language = other.language;
        this.audience = other.audience;
        this.scene = other.scene;
        this.reporter = other.reporter;
        this.outlineType = other.outlineType;
        this.isInputAll = other.isInputAll;
        this.generationMode = other.generationMode;
        this.hasContent = other.hasContent;
        this.onlineSearch = other.onlineSearch;
        this.enableAnimation = other.enableAnimation;
    }

    /**
     * Shared by the main-idea, content, outline and long-text params; document and cover params
     * build their maps without it.
     */
    private static HashMap<String, Object> buildBaseParams(GenerationConfig config) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("modelCode", config.modelCode);
        params.put("language", config.language);
        params.put("onlineSearch", config.onlineSearch);
        return params;
    }

    public static HashMap<String, Object> buildMainIdeaParams(String mainIdea, GenerationConfig config) {
        HashMap<String, Object> params = buildBaseParams(config);
        params.put("mainIdea", mainIdea);
        params.put("sheet", config.sheet);
        params.put("audience", config.audience);
        params.put("scene", config.scene);
        params.put("reporter", config.reporter);
        params.put("enableanimation", config.enableAnimation);
        // Always false here, whatever config.isInputAll holds.
        params.put("isInputAll", false);
        return params;
    }

    public static HashMap<String, Object> buildContentParams(String content, GenerationConfig config) {
        HashMap<String, Object> params = buildBaseParams(config);
        params.put("content", content);
        // Arrays.asList gives a fixed-size list, so adding to this value later throws.
        params.put("plugins", Arrays.asList("ChatFile"));
        params.put("isInputAll", false);
        return params;
    }

    /** 通过 ParamsInfos 构建大纲参数 */
    public static HashMap<String, Object> buildOutlineParamsFromInfo(com.zenlenia.wenshu.network.requests.bean.ParamsInfos info, GenerationConfig config) {
        // info must be non-null.
        return buildOutlineParams(info.outlineText, info.needtree, config);
    }

    public static HashMap<String, Object> buildOutlineParams(String outlineText, boolean needtree, GenerationConfig config) {
        HashMap<String, Object> params = buildBaseParams(config);
        params.put("outlineText", outlineText);
        params.put("hasContent", config.hasContent);
        params.put("needtree", needtree);
        return params;
    }

    /** 长文本参数：原文方式只带 needtree，否则带 isOriginal / isInputAll */
    public static HashMap<String, Object> buildLongTextParams(String longText, GenerationConfig config) {
        HashMap<String, Object> params = buildBaseParams(config);
        params.put("longText", longText);
        // The two modes send disjoint keys: ORIGINAL adds only needtree=false, SUMMARY adds
        // isOriginal=false and isInputAll=false but no needtree.
        if (config.isOriginal()) {
            params.put("needtree", Boolean.FALSE);
            return params;
        }
        params.put("isOriginal", Boolean.FALSE);
        params.put("isInputAll", Boolean.FALSE);
        return params;
    }

    public static HashMap<String, Object> buildDocumentParams(String doc, String templateId,
                                                               GenerationConfig config, String fallbackReporter) {
        // Blankness is tested on the trimmed text, but doc is sent untrimmed. Both checks throw
        // before any map is built.
        if (doc == null || doc.trim().isEmpty()) {
            throw new IllegalArgumentException("文档信息缺失，请返回重新上传");
        }
        if (templateId == null || templateId.trim().isEmpty()) {
            throw new IllegalArgumentException("请选择模板");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", doc);
        params.put("templateId", templateId);
        params.put("language", config.language);
        params.put("reporter", config.resolveReporter(fallbackReporter));
        return params;
    }

    public static HashMap<String, Object> buildCoverParams(String outlineId,
                                                           String templateLink,
                                                           String coverLink,
                                                           boolean isCustomTemplate,
                                                           String templateId,
                                                           GenerationConfig config,
                                                           String fallbackReporter) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("outlineId", outlineId);
        // Key names shift: templateLink goes under templateId, and templateId goes under
        // customTemplateId, with null sent as an empty string.
        params.put("templateId", templateLink);
        params.put("coverLink", coverLink);
        params.put("customTemplateId", templateId == null ? "" : templateId);
        params.put("isCustomTemplate", isCustomTemplate);
        params.put("isCustomCover", Boolean.TRUE);
        params.put("reporter", config.resolveReporter(fallbackReporter));
        params.put("enableanimation", config.enableAnimation);
        return params;
    }

    /** 是否为原文生成方式。 */
    public boolean isOriginal() {
        return generationMode == GenerationMode.ORIGINAL;
    }

    /** Bundle 新 key：生成方式，值为 {@link GenerationMode} 的 name。 */
    public static final String KEY_GENERATION_METHOD = "ppt.generation.method";
    /** Bundle key：生成配置。 */
    public static final String KEY_GENERATION_CONFIG = "ppt.generation.config";
    /** Bundle key：文档内容。 */
    public static final String KEY_DOCUMENT_CONTENT = "ppt.document.content";

    /** 页数档位对应的页数范围文本 */
    public static String getPageRange(String sheet) {
        if ("standard".equals(sheet)) return "15-20页";
        if ("superLengthy".equals(sheet)) return "25-30页";
        if ("ps3035".equals(sheet)) return "30-35页";
        if ("ps3540".equals(sheet)) return "35-40页";
        return "20-25页";
    }
}
