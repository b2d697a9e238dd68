package com.github.houbb.logstash.plugins.api.output;

import com.github.houbb.logstash.plugins.api.config.ILogstashConfig;

/**
 * An output plugin.
 */
public interface ILogstashOutput {

    /**
     * 注册配置
     * @param config 配置
     */
    void register(ILogstashConfig config);

    /**
     * 输出事件
     * @param event 事件
     */
    void output(String event);

}
