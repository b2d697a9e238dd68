package com.github.houbb.logstash.plugins.api.config;

/**
 * A plugin's config.
 */
public interface ILogstashConfig {
}
