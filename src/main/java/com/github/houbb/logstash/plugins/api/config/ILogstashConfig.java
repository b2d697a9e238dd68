package com.github.houbb.logstash.plugins.api.config;

import java.util.Map;

/**
 * A plugin's config.
 */
public interface ILogstashConfig {

    /**
     * 配置信息
     * @return the settings map the config was built with
     */
    Map<String, Object> getMap();

}
