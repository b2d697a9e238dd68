package com.github.houbb.logstash.plugins.api.filter;

import com.github.houbb.logstash.plugins.api.config.ILogstashConfig;

/**
 * A filter plugin.
 */
public interface ILogstashFilter {

    /**
     * 注册配置
     * @param config 配置
     */
    void register(ILogstashConfig config);

    /**
     * 过滤事件
     * @param event 事件
     * @return 过滤后的事件
     */
    String filter(String event);

}
