/*
 * Describes a template through generalId, templateId, templateName, type and typeName strings,
 * plus a list of ConfigFieldList entries. Each entry is one field with an id, a name, a required
 * marker and a value, all strings. There is no logic beyond getters and setters.
 */
package com.evdania.szgl.bean.staging;

import java.util.List;

public class StagingConfigTypeBean
{

    /**
     * Null until setConfigFieldList runs, and the setter stores the caller's list reference rather
     * than a copy.
     */
    private List<ConfigFieldList> configFieldList;

    public List<ConfigFieldList> getConfigFieldList() {
        return configFieldList;
    }

    public void setConfigFieldList(List<ConfigFieldList> configFieldList) {
        this.configFieldList = configFieldList;
    }

    public String getGeneralId() {
        return generalId;
    }

    public void setGeneralId(String generalId) {
        this.generalId = generalId;
    }

    /**
     * These declarations sit between accessor methods. Java allows members in any order, so their
     * position changes nothing at run time.
     */
    private String generalId;
    private String templateId;
    private String templateName;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private String type;
    private String typeName;

    /**
     * Each instance is a single field entry despite the class name, and the outer configFieldList
     * holds many of them.
     */
    public static class ConfigFieldList{

        private String id;
        private String configField;
        /**
         * fieldRequired is a String, not a boolean. Nothing here interprets it, so callers decide
         * which text means required.
         */
        private String fieldRequired;
        private String configValue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConfigField() {
            return configField;
        }

        public void setConfigField(String configField) {
            this.configField = configField;
        }

        public String getFieldRequired() {
            return fieldRequired;
        }

        public void setFieldRequired(String fieldRequired) {
            this.fieldRequired = fieldRequired;
        }

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }
    }
}
