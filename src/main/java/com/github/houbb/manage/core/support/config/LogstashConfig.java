package com.github.houbb.manage.core.support.config;

import com.github.houbb.logstash.plugins.api.config.ILogstashConfig;

import java.util.Map;

/**
 * A plugin's config: keeps the map of settings it is given.
 */
public class LogstashConfig implements ILogstashConfig {

    /**
     * 配置信息
     */
    private final Map<String, Object> map;

    /**
     * Keeps the given map as it is.
     * @param map 配置信息
     */
    public LogstashConfig(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    public Map<String, Object> getMap() {
        return this.map;
    }

}
