/*
 * Plugin config that also carries the class name used to create the plugin.
 */
package com.github.houbb.manage.core.api;

import com.github.houbb.logstash.plugins.api.config.ILogstashConfig;

public interface ILogstashConfigClassName extends ILogstashConfig {

    String getClassName();

}
