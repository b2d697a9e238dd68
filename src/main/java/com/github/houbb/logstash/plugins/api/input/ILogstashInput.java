package com.github.houbb.logstash.plugins.api.input;

import com.github.houbb.logstash.plugins.api.config.ILogstashConfig;
import com.github.houbb.logstash.plugins.api.filter.ILogstashFilter;
import com.github.houbb.logstash.plugins.api.output.ILogstashOutput;

import java.util.List;

/**
 * An input plugin: reads events and hands them through the filters to the outputs.
 */
public interface ILogstashInput {

    /**
     * 注册配置
     * @param config 配置
     */
    void register(ILogstashConfig config);

    /**
     * 设置过滤器列表
     * @param filterList 过滤器列表
     */
    void setFilterList(List<ILogstashFilter> filterList);

    /**
     * 设置输出列表
     * @param outputList 输出列表
     */
    void setOutputList(List<ILogstashOutput> outputList);

    /**
     * 开始读取并发送，运行在自己的线程上
     */
    void emit();

}
