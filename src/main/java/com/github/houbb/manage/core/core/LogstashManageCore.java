/*
 * Turns the configured class names into input, output and filter plugin instances, then starts
 * each input on its own thread. run builds all three lists before starting anything, so a bad
 * class name fails before any thread starts. It then hands every input the same filter list and
 * output list, so those instances are shared by all inputs. Each plugin receives its own config
 * entry through register before it is used.
 */
package com.github.houbb.manage.core.core;

import com.github.houbb.heaven.annotation.CommonEager;
import com.github.houbb.heaven.util.lang.reflect.ClassUtil;
import com.github.houbb.logstash.plugins.api.filter.ILogstashFilter;
import com.github.houbb.logstash.plugins.api.input.ILogstashInput;
import com.github.houbb.logstash.plugins.api.output.ILogstashOutput;
import com.github.houbb.manage.core.api.ILogstashConfigClassName;
import com.github.houbb.manage.core.api.ILogstashManageConfig;
import com.github.houbb.manage.core.api.ILogstashManageCore;
import com.github.houbb.manage.core.api.LogstashManageCoreContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogstashManageCore implements ILogstashManageCore {

    @Override
    public void run(LogstashManageCoreContext context) {
        // 构建输入输出等列表
        ILogstashManageConfig logstashManageConfig = context.getLogstashManageConfig();

        // 输入列表
        final List<ILogstashInput> inputList = this.buildInputList(logstashManageConfig);
        // 输出列表
        final List<ILogstashOutput> outputList = this.buildOutputList(logstashManageConfig);
        // 过滤器列表
        final List<ILogstashFilter> filterList = this.buildFilterList(logstashManageConfig);

        // 为每个输入设置过滤器和输出
        for(ILogstashInput input : inputList) {
            // The same list objects go to every input, so a filter or output that keeps state sees
            // events from all inputs.
            input.setFilterList(filterList);
            input.setOutputList(outputList);
        }

        // 没有输入时无需创建线程池（线程数不能为 0）
        if(inputList.isEmpty()) {
            return;
        }

        // 线程池执行输入
        ExecutorService executorService = Executors.newFixedThreadPool(inputList.size());

        // 遍历调度执行
        for(final ILogstashInput logstashInput : inputList) {
            // The pool has one thread per input, so every emit runs at once. This method returns
            // without waiting for them. execute, not submit: an exception from emit reaches the
            // thread's uncaught handler instead of a discarded future.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // 开始执行获取信息
                    logstashInput.emit();
                }
            });
        }
        // 不再接收任务，输入结束后线程退出
        executorService.shutdown();
    }

    /**
     * 构建输入列表
     * @param logstashManageConfig 执行配置
     * @return 结果
     */
    protected List<ILogstashInput> buildInputList(ILogstashManageConfig logstashManageConfig) {
        // 输入列表
        final List<ILogstashConfigClassName> inputConfigList = logstashManageConfig.getInputConfigList();

        // Results keep the config order; an empty config list gives an empty result list, not
        // null.
        List<ILogstashInput> resultList = new ArrayList<>();
        for(ILogstashConfigClassName configClassName : inputConfigList) {
            // 获取输入类
            ILogstashInput instance = (ILogstashInput) getClassInstance(configClassName);

            // Each instance is registered with the config entry it was created from, so the plugin
            // can read its settings from it.
            instance.register(configClassName);

            resultList.add(instance);
        }

        return resultList;
    }

    /**
     * 构建输出列表
     * @param logstashManageConfig 执行配置
     * @return 结果
     */
    protected List<ILogstashOutput> buildOutputList(ILogstashManageConfig logstashManageConfig) {
        // 输出列表
        final List<ILogstashConfigClassName> outputConfigList = logstashManageConfig.getOutConfigList();

        List<ILogstashOutput> resultList = new ArrayList<>();
        for(ILogstashConfigClassName configClassName : outputConfigList) {
            // 获取输出类
            ILogstashOutput instance = (ILogstashOutput) getClassInstance(configClassName);

            // Same steps as buildInputList; a named class that does not implement ILogstashOutput
            // fails with ClassCastException at the cast above.
            instance.register(configClassName);

            resultList.add(instance);
        }

        return resultList;
    }

    /**
     * 构建过滤器列表
     * @param logstashManageConfig 执行配置
     * @return 结果
     */
    protected List<ILogstashFilter> buildFilterList(ILogstashManageConfig logstashManageConfig) {
        // 过滤器列表
        final List<ILogstashConfigClassName> filterConfigList = logstashManageConfig.getFilterConfigList();

        List<ILogstashFilter> resultList = new ArrayList<>();
        for(ILogstashConfigClassName configClassName : filterConfigList) {
            // 获取过滤器类
            ILogstashFilter instance = (ILogstashFilter) getClassInstance(configClassName);

            // Filters are registered like inputs and outputs, and their order in the config is the
            // order of the returned list.
            instance.register(configClassName);

            resultList.add(instance);
        }

        return resultList;
    }

    /**
     * 获取指定的类
     * @param configClassName 类名称
     * @return 输出
     */
    @CommonEager
    protected Object getClassInstance(ILogstashConfigClassName configClassName) {
        // Loads the class by its fully qualified name with Class.forName; two config entries
        // naming the same class lead to two newInstance calls, one per entry, and so to two
        // separate plugins.
        String className = configClassName.getClassName();

        Class pluginClass;
        try {
            pluginClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped so the three build methods need no throws clause;
            // it stops run before the thread pool exists.
            throw new RuntimeException(e);
        }

        return ClassUtil.newInstance(pluginClass);
    }

}
