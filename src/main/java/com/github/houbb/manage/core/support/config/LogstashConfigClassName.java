/*
 * Concrete plugin config whose settings come from a map passed to LogstashConfig, with the plugin
 * class name held beside them.
 */
package com.github.houbb.manage.core.support.config;

import com.github.houbb.manage.core.api.ILogstashConfigClassName;

import java.util.Map;

public class LogstashConfigClassName extends LogstashConfig implements ILogstashConfigClassName {

    /**
     * 类名
     */
    private String className;

    public LogstashConfigClassName(Map<String, Object> map) {
        super(map);
    }

    @Override
    public String getClassName() {
        return this.className;
    }

    /**
     * Returns this so a new config can be built and named in one expression.
     */
    public LogstashConfigClassName setClassName(String className) {
        this.className = className;
        return this;
    }

}
