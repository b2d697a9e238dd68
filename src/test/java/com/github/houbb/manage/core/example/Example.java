package com.github.houbb.manage.core.example;

import com.github.houbb.logstash.plugins.api.config.ILogstashConfig;
import com.github.houbb.logstash.plugins.api.filter.ILogstashFilter;
import com.github.houbb.logstash.plugins.api.input.ILogstashInput;
import com.github.houbb.logstash.plugins.api.output.ILogstashOutput;
import com.github.houbb.manage.core.api.ILogstashConfigClassName;
import com.github.houbb.manage.core.api.ILogstashManageConfig;
import com.github.houbb.manage.core.bs.LogstashManageCoreBs;
import com.github.houbb.manage.core.support.config.LogstashConfigClassName;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Example: two inputs emit their own lines through an upper-case filter to standard output.
 */
public class Example {

    /**
     * Runs the pipeline; the program ends once both inputs are done.
     * @param args 参数
     */
    public static void main(String[] args) {
        ILogstashManageConfig config = new ExampleManageConfig(
                Arrays.asList(plugin(LineInput.class, "first line", "second line"),
                        plugin(LineInput.class, "third line")),
                Collections.singletonList(plugin(UpperCaseFilter.class)),
                Collections.singletonList(plugin(PrintOutput.class)));
        LogstashManageCoreBs.newInstance().manageConfig(config).init().run();
    }

    /**
     * Names a plugin class with the lines it is given in its config.
     * @param pluginClass 插件类
     * @param lines 行
     * @return 配置
     */
    public static ILogstashConfigClassName plugin(Class<?> pluginClass, String... lines) {
        Map<String, Object> map = new HashMap<>();
        map.put("lines", Arrays.asList(lines));
        return new LogstashConfigClassName(map).setClassName(pluginClass.getName());
    }

    /**
     * The caller's manage config: three fixed lists.
     */
    public static class ExampleManageConfig implements ILogstashManageConfig {

        /**
         * 输入、过滤器、输出列表
         */
        private final List<ILogstashConfigClassName> inputs, filters, outputs;

        /**
         * @param inputs 输入列表
         * @param filters 过滤器列表
         * @param outputs 输出列表
         */
        public ExampleManageConfig(List<ILogstashConfigClassName> inputs,
                                   List<ILogstashConfigClassName> filters,
                                   List<ILogstashConfigClassName> outputs) {
            this.inputs = inputs;
            this.filters = filters;
            this.outputs = outputs;
        }

        @Override
        public List<ILogstashConfigClassName> getInputConfigList() {
            return inputs;
        }

        @Override
        public List<ILogstashConfigClassName> getFilterConfigList() {
            return filters;
        }

        @Override
        public List<ILogstashConfigClassName> getOutConfigList() {
            return outputs;
        }
    }

    /**
     * Emits the lines of its config through the filters to the outputs.
     */
    public static class LineInput implements ILogstashInput {

        /**
         * 行、过滤器、输出
         */
        private List<String> lines;
        private List<ILogstashFilter> filterList;
        private List<ILogstashOutput> outputList;

        @Override
        @SuppressWarnings("unchecked")
        public void register(ILogstashConfig config) {
            this.lines = (List<String>) config.getMap().get("lines");
        }

        @Override
        public void setFilterList(List<ILogstashFilter> filterList) {
            this.filterList = filterList;
        }

        @Override
        public void setOutputList(List<ILogstashOutput> outputList) {
            this.outputList = outputList;
        }

        @Override
        public void emit() {
            for(String line : lines) {
                for(ILogstashFilter filter : filterList) {
                    line = filter.filter(line);
                }
                for(ILogstashOutput output : outputList) {
                    output.output(line);
                }
            }
        }
    }

    /**
     * Upper-cases each line.
     */
    public static class UpperCaseFilter implements ILogstashFilter {

        @Override
        public void register(ILogstashConfig config) {
        }

        @Override
        public String filter(String event) {
            return event.toUpperCase();
        }
    }

    /**
     * Prints each line to standard output.
     */
    public static class PrintOutput implements ILogstashOutput {

        @Override
        public void register(ILogstashConfig config) {
        }

        @Override
        public void output(String event) {
            System.out.println(event);
        }
    }

}
