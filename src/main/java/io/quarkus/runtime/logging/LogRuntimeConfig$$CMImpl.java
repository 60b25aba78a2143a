/*
 * Builds and exposes the runtime logging settings through a SmallRye ConfigMappingContext. The
 * context constructor resolves twelve properties in a fixed order. For each one it builds the full
 * property path in the context's shared name builder, hands that path to an ObjectCreator, and
 * stores the resulting group, map, level or optional list in a field that a plain accessor
 * returns. A failure on one property is reported to the context and does not stop the rest. Two
 * static tables describe the mapping without an instance: getNames lists the property paths each
 * section of each mapped type can hold, and getDefaults gives the default text for the paths that
 * have one.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.logging.Level;

/**
 * Implements both the mapping-object interface and LogRuntimeConfig, so a caller holding only
 * LogRuntimeConfig reads values that were resolved once, during construction; no field is assigned
 * anywhere after the constructor returns.
 */
public class LogRuntimeConfig$$CMImpl implements ConfigMappingObject, LogRuntimeConfig {
    /**
     * Each field below stays null when the no-argument constructor was used, or when reading its
     * property threw and the problem was reported; the accessors hand the field back unchanged
     * either way.
     */
    private ConsoleConfig console;
    private FileConfig file;
    /**
     * The handler maps are keyed by String, the name segment that getNames writes as * in paths
     * such as handler.syslog.*.level; their value type is the class passed to lazyGroup in the
     * constructor.
     */
    private Map syslogHandlers;
    private Level level;
    /**
     * Holds an Optional wrapping a List of String, as produced by optionalValues(String.class,
     * null, List.class) in the constructor.
     */
    private Optional handlers;
    private Map filters;
    private Map categories;
    private SocketConfig socket;
    private SyslogConfig syslog;
    private Map socketHandlers;
    private Map consoleHandlers;
    private Map fileHandlers;

    /**
     * Leaves every field null; only the constructor taking a ConfigMappingContext fills them in.
     */
    public LogRuntimeConfig$$CMImpl() {
    }

    /**
     * Resolves console, file, syslog handlers, level, handlers, filters, categories, socket,
     * syslog, socket handlers, console handlers and file handlers, in that order. Every step
     * follows one pattern: truncate the name builder back to the caller's prefix, add a dot only
     * if that prefix is non-empty, append the property segment, create an ObjectCreator for the
     * resulting path, and read the value inside a try so that a RuntimeException goes to
     * reportProblem instead of aborting construction.
     */
    public LogRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder nameBuilder = mc.getNameBuilder();
        // len records the prefix the caller left in the shared builder, and each step truncates
        // back to it so paths never pile up. With a prefix such as quarkus.log (length 11), the
        // console step builds quarkus.log.console, and setLength(11) restores quarkus.log before
        // file is appended.
        final int len = nameBuilder.length();
        // Both settings are applied before propertyName() is read on the next line, so the
        // function is obtained only once kebab case and non-bean getters are in place.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        final Function propertyName = mc.propertyName();
        // With an empty prefix no dot is added, so the path becomes console rather than .console;
        // the same check repeats before every segment.
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        // Single-word names such as console go through the naming function. The map sections
        // further down instead append literal segments like handler.syslog.
        nameBuilder.append((String) propertyName.apply("console"));
        // toString takes a fixed copy of the current path, so the later setLength calls on the
        // builder do not change the path this creator was given.
        ConfigMappingContext.ObjectCreator consoleCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            // group(ConsoleConfig.class) builds the nested console group under the path now held
            // in the builder; the cast narrows the untyped result to the field type.
            console = (ConsoleConfig) consoleCreator.group(ConsoleConfig.class).get();
        } catch (RuntimeException e) {
            // The exception is handed to the context instead of being rethrown, so console keeps
            // its null value and the remaining properties are still attempted.
            mc.reportProblem(e);
        }
        // Without this reset the next step would extend the old path: with an empty prefix the
        // builder would read console.file instead of file.
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append((String) propertyName.apply("file"));
        ConfigMappingContext.ObjectCreator fileCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            file = (FileConfig) fileCreator.group(FileConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        // handler.syslog is appended as a literal and does not pass through propertyName, so this
        // two-segment path stays fixed whatever naming strategy is in effect.
        nameBuilder.append("handler.syslog");
        final ConfigMappingContext.ObjectCreator syslogHandlersCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            // map(String.class, ...) followed by lazyGroup(SyslogConfig.class) produces a map from
            // String handler names to SyslogConfig groups; the cast only drops the generic types.
            syslogHandlers = (Map) syslogHandlersCreator.map(String.class, null, null, null, (Class) null)
                    .lazyGroup(SyslogConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append((String) propertyName.apply("level"));
        ConfigMappingContext.ObjectCreator levelCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            // The level text is converted to java.util.logging.Level through LevelConverter. If
            // get() throws a RuntimeException, the catch reports it and level stays null.
            level = (Level) levelCreator.value(Level.class, LevelConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append((String) propertyName.apply("handlers"));
        ConfigMappingContext.ObjectCreator handlersCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            // handlers is read as a list of String wrapped in Optional; getNames records both the
            // plain key handlers and its indexed form handlers[*].
            handlers = (Optional) handlersCreator.optionalValues(String.class, null, List.class)
                    .get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        // filter is appended literally, like category below; each named CleanupFilterConfig sits
        // under filter.<name>.
        nameBuilder.append("filter");
        final ConfigMappingContext.ObjectCreator filtersCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            // The values are CleanupFilterConfig groups, whose paths getNames lists as
            // filter.*.if-starts-with and filter.*.target-level.
            filters = (Map) filtersCreator.map(String.class, null, null, null, (Class) null)
                    .lazyGroup(CleanupFilterConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append("category");
        final ConfigMappingContext.ObjectCreator categoriesCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            // Categories map a name segment to a CategoryConfig, whose paths getNames lists as
            // category.*.level, use-parent-handlers and handlers.
            categories = (Map) categoriesCreator.map(String.class, null, null, null, (Class) null)
                    .lazyGroup(CategoryConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append((String) propertyName.apply("socket"));
        ConfigMappingContext.ObjectCreator socketCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            // socket and syslog are single groups under fixed names. They are separate from the
            // handler.socket and handler.syslog maps, which reuse the same group types for named
            // handlers.
            socket = (SocketConfig) socketCreator.group(SocketConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append((String) propertyName.apply("syslog"));
        ConfigMappingContext.ObjectCreator syslogCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            syslog = (SyslogConfig) syslogCreator.group(SyslogConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        // handler.socket reuses SocketConfig as its map value, so each named socket handler
        // carries the same keys as the single socket group.
        nameBuilder.append("handler.socket");
        final ConfigMappingContext.ObjectCreator socketHandlersCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            socketHandlers = (Map) socketHandlersCreator.map(String.class, null, null, null, (Class) null)
                    .lazyGroup(SocketConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        // handler.console maps names to ConsoleConfig, the same type as the single console group
        // resolved first.
        nameBuilder.append("handler.console");
        final ConfigMappingContext.ObjectCreator consoleHandlersCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            consoleHandlers = (Map) consoleHandlersCreator.map(String.class, null, null, null, (Class) null)
                    .lazyGroup(ConsoleConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        // handler.file maps names to FileConfig, mirroring the single file group.
        nameBuilder.append("handler.file");
        final ConfigMappingContext.ObjectCreator fileHandlersCreator = mc.new ObjectCreator<>(nameBuilder.toString());
        try {
            fileHandlers = (Map) fileHandlersCreator.map(String.class, null, null, null, (Class) null)
                    .lazyGroup(FileConfig.class)
                    .get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The final reset leaves the builder at exactly len characters, so a caller sharing this
        // builder carries on from its own prefix.
        nameBuilder.setLength(len);
    }

    /**
     * The accessors return the fields as stored, with no defaulting of their own, so a property
     * whose read failed shows up here as null.
     */
    @Override
    public ConsoleConfig console() {
        return console;
    }

    @Override
    public FileConfig file() {
        return file;
    }

    @Override
    public Map syslogHandlers() {
        return syslogHandlers;
    }

    @Override
    public Level level() {
        return level;
    }

    @Override
    public Optional handlers() {
        return handlers;
    }

    @Override
    public Map filters() {
        return filters;
    }

    @Override
    public Map categories() {
        return categories;
    }

    @Override
    public SocketConfig socket() {
        return socket;
    }

    @Override
    public SyslogConfig syslog() {
        return syslog;
    }

    @Override
    public Map socketHandlers() {
        return socketHandlers;
    }

    @Override
    public Map consoleHandlers() {
        return consoleHandlers;
    }

    @Override
    public Map fileHandlers() {
        return fileHandlers;
    }

    /**
     * Two instances are equal only when their runtime classes match and all twelve values match
     * under Objects.equals, which treats two nulls as equal. Because getClass is compared, an
     * instance of a subclass is never equal to one of this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final LogRuntimeConfig$$CMImpl other = (LogRuntimeConfig$$CMImpl) obj;
        // Compares through the accessors; since each accessor returns its field directly, this
        // agrees with hashCode below, which hashes the fields themselves.
        return Objects.equals(console(), other.console()) && Objects.equals(file(), other.file())
                && Objects.equals(syslogHandlers(), other.syslogHandlers()) && Objects.equals(level(), other.level())
                && Objects.equals(handlers(), other.handlers()) && Objects.equals(filters(), other.filters())
                && Objects.equals(categories(), other.categories()) && Objects.equals(socket(), other.socket())
                && Objects.equals(syslog(), other.syslog()) && Objects.equals(socketHandlers(), other.socketHandlers())
                && Objects.equals(consoleHandlers(), other.consoleHandlers())
                && Objects.equals(fileHandlers(), other.fileHandlers());
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve values that equals compares, so equal instances get equal hash
        // codes; a null field contributes 0 inside the array hash that Objects.hash computes.
        return Objects.hash(console, file, syslogHandlers, level, handlers, filters, categories, socket, syslog,
                socketHandlers, consoleHandlers, fileHandlers);
    }

    /**
     * Returns, for each mapped type name, a map from a section path to the set of full property
     * paths under that section. Paths are relative to the mapping root, * stands for any map key
     * and [*] for any list index. A type used in several places gets one section per place:
     * SocketConfig has both socket and handler.socket.*.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        // Raw HashMap and HashSet are used throughout and returned through unchecked conversion to
        // the generic return type. Each call builds new collections, so a caller that changes the
        // result does not affect later calls.
        final Map result = new HashMap();

        final Map socketSections = new HashMap();

        // Lists every leaf under a named socket handler, including the three nested async keys,
        // which are listed again under the AsyncConfig entry.
        final Set socketHandlerWildcardKeys = new HashSet();
        socketHandlerWildcardKeys.add("handler.socket.*.async");
        socketHandlerWildcardKeys.add("handler.socket.*.block-on-reconnect");
        socketHandlerWildcardKeys.add("handler.socket.*.async.overflow");
        socketHandlerWildcardKeys.add("handler.socket.*.protocol");
        socketHandlerWildcardKeys.add("handler.socket.*.format");
        socketHandlerWildcardKeys.add("handler.socket.*.filter");
        socketHandlerWildcardKeys.add("handler.socket.*.enable");
        socketHandlerWildcardKeys.add("handler.socket.*.async.queue-length");
        socketHandlerWildcardKeys.add("handler.socket.*.endpoint");
        socketHandlerWildcardKeys.add("handler.socket.*.level");
        socketSections.put("handler.socket.*", socketHandlerWildcardKeys);

        final Set socketKeys = new HashSet();
        socketKeys.add("socket.async.overflow");
        socketKeys.add("socket.async.queue-length");
        socketKeys.add("socket.filter");
        socketKeys.add("socket.block-on-reconnect");
        socketKeys.add("socket.endpoint");
        socketKeys.add("socket.level");
        socketKeys.add("socket.async");
        socketKeys.add("socket.protocol");
        socketKeys.add("socket.format");
        socketKeys.add("socket.enable");
        socketSections.put("socket", socketKeys);
        // Type names use the binary form, with $ separating nested types, as in
        // LogRuntimeConfig$SocketConfig.
        result.put("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig", socketSections);

        final Map syslogSections = new HashMap();
        final Set syslogKeys = new HashSet();
        syslogKeys.add("syslog.format");
        syslogKeys.add("syslog.app-name");
        syslogKeys.add("syslog.facility");
        syslogKeys.add("syslog.level");
        syslogKeys.add("syslog.max-length");
        syslogKeys.add("syslog.async.queue-length");
        syslogKeys.add("syslog.protocol");
        syslogKeys.add("syslog.syslog-type");
        syslogKeys.add("syslog.async");
        syslogKeys.add("syslog.endpoint");
        syslogKeys.add("syslog.filter");
        syslogKeys.add("syslog.truncate");
        syslogKeys.add("syslog.hostname");
        syslogKeys.add("syslog.use-counting-framing");
        syslogKeys.add("syslog.enable");
        syslogKeys.add("syslog.block-on-reconnect");
        syslogKeys.add("syslog.async.overflow");
        syslogSections.put("syslog", syslogKeys);

        // Holds the same seventeen key names as the syslog section above, moved under
        // handler.syslog.*.
        final Set syslogHandlerKeys = new HashSet();
        syslogHandlerKeys.add("handler.syslog.*.app-name");
        syslogHandlerKeys.add("handler.syslog.*.level");
        syslogHandlerKeys.add("handler.syslog.*.syslog-type");
        syslogHandlerKeys.add("handler.syslog.*.async.overflow");
        syslogHandlerKeys.add("handler.syslog.*.use-counting-framing");
        syslogHandlerKeys.add("handler.syslog.*.protocol");
        syslogHandlerKeys.add("handler.syslog.*.facility");
        syslogHandlerKeys.add("handler.syslog.*.max-length");
        syslogHandlerKeys.add("handler.syslog.*.async.queue-length");
        syslogHandlerKeys.add("handler.syslog.*.endpoint");
        syslogHandlerKeys.add("handler.syslog.*.hostname");
        syslogHandlerKeys.add("handler.syslog.*.truncate");
        syslogHandlerKeys.add("handler.syslog.*.filter");
        syslogHandlerKeys.add("handler.syslog.*.async");
        syslogHandlerKeys.add("handler.syslog.*.format");
        syslogHandlerKeys.add("handler.syslog.*.enable");
        syslogHandlerKeys.add("handler.syslog.*.block-on-reconnect");
        syslogSections.put("handler.syslog.*", syslogHandlerKeys);
        result.put("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig", syslogSections);

        // FileConfig includes the nested rotation keys, so the file.rotation paths appear both
        // here and under the RotationConfig entry.
        final Map fileSections = new HashMap();
        final Set fileKeys = new HashSet();
        fileKeys.add("file.path");
        fileKeys.add("file.async.queue-length");
        fileKeys.add("file.async.overflow");
        fileKeys.add("file.rotation.max-file-size");
        fileKeys.add("file.filter");
        fileKeys.add("file.enable");
        fileKeys.add("file.encoding");
        fileKeys.add("file.rotation.rotate-on-boot");
        fileKeys.add("file.level");
        fileKeys.add("file.format");
        fileKeys.add("file.rotation.max-backup-index");
        fileKeys.add("file.async");
        fileKeys.add("file.rotation.file-suffix");
        fileSections.put("file", fileKeys);

        // The file handler keys mirror the thirteen file keys one for one under handler.file.*.
        final Set fileHandlerKeys = new HashSet();
        fileHandlerKeys.add("handler.file.*.async.overflow");
        fileHandlerKeys.add("handler.file.*.rotation.file-suffix");
        fileHandlerKeys.add("handler.file.*.path");
        fileHandlerKeys.add("handler.file.*.enable");
        fileHandlerKeys.add("handler.file.*.filter");
        fileHandlerKeys.add("handler.file.*.async");
        fileHandlerKeys.add("handler.file.*.format");
        fileHandlerKeys.add("handler.file.*.async.queue-length");
        fileHandlerKeys.add("handler.file.*.rotation.max-file-size");
        fileHandlerKeys.add("handler.file.*.encoding");
        fileHandlerKeys.add("handler.file.*.level");
        fileHandlerKeys.add("handler.file.*.rotation.max-backup-index");
        fileHandlerKeys.add("handler.file.*.rotation.rotate-on-boot");
        fileSections.put("handler.file.*", fileHandlerKeys);

        result.put("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig", fileSections);

        // AsyncConfig is nested in all four handler types, so it gets eight sections: console,
        // file, socket and syslog, plus their handler.*.* map forms. Each section holds async,
        // async.overflow and async.queue-length, so the section path itself, such as
        // console.async, is also one of its keys.
        final Map asyncSections = new HashMap();
        final Set socketHandlerAsyncKeys = new HashSet();
        socketHandlerAsyncKeys.add("handler.socket.*.async");
        socketHandlerAsyncKeys.add("handler.socket.*.async.overflow");
        socketHandlerAsyncKeys.add("handler.socket.*.async.queue-length");
        asyncSections.put("handler.socket.*.async", socketHandlerAsyncKeys);

        final Set fileHandlerAsyncKeys = new HashSet();
        fileHandlerAsyncKeys.add("handler.file.*.async.overflow");
        fileHandlerAsyncKeys.add("handler.file.*.async");
        fileHandlerAsyncKeys.add("handler.file.*.async.queue-length");
        asyncSections.put("handler.file.*.async", fileHandlerAsyncKeys);

        final Set consoleAsyncKeys = new HashSet();
        consoleAsyncKeys.add("console.async");
        consoleAsyncKeys.add("console.async.overflow");
        consoleAsyncKeys.add("console.async.queue-length");
        asyncSections.put("console.async", consoleAsyncKeys);

        final Set consoleHandlerAsyncKeys = new HashSet();
        consoleHandlerAsyncKeys.add("handler.console.*.async");
        consoleHandlerAsyncKeys.add("handler.console.*.async.overflow");
        consoleHandlerAsyncKeys.add("handler.console.*.async.queue-length");
        asyncSections.put("handler.console.*.async", consoleHandlerAsyncKeys);

        final Set syslogHandlerAsyncKeys = new HashSet();
        syslogHandlerAsyncKeys.add("handler.syslog.*.async.queue-length");
        syslogHandlerAsyncKeys.add("handler.syslog.*.async");
        syslogHandlerAsyncKeys.add("handler.syslog.*.async.overflow");
        asyncSections.put("handler.syslog.*.async", syslogHandlerAsyncKeys);

        final Set syslogAsyncKeys = new HashSet();
        syslogAsyncKeys.add("syslog.async.queue-length");
        syslogAsyncKeys.add("syslog.async");
        syslogAsyncKeys.add("syslog.async.overflow");
        asyncSections.put("syslog.async", syslogAsyncKeys);

        final Set socketAsyncKeys = new HashSet();
        socketAsyncKeys.add("socket.async.overflow");
        socketAsyncKeys.add("socket.async.queue-length");
        socketAsyncKeys.add("socket.async");
        asyncSections.put("socket.async", socketAsyncKeys);

        final Set fileAsyncKeys = new HashSet();
        fileAsyncKeys.add("file.async.queue-length");
        fileAsyncKeys.add("file.async.overflow");
        fileAsyncKeys.add("file.async");
        asyncSections.put("file.async", fileAsyncKeys);

        result.put("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig", asyncSections);

        // The category section lists handlers both plain and as handlers[*], the indexed form for
        // list elements.
        final Map categorySections = new HashMap();
        final Set categoryKeys = new HashSet();
        categoryKeys.add("category.*.use-parent-handlers");
        categoryKeys.add("category.*.handlers[*]");
        categoryKeys.add("category.*.level");
        categoryKeys.add("category.*.handlers");
        categorySections.put("category.*", categoryKeys);

        result.put("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig", categorySections);

        // if-starts-with is likewise listed both plain and in its indexed [*] form.
        final Map filterSections = new HashMap();
        final Set filterKeys = new HashSet();
        filterKeys.add("filter.*.if-starts-with");
        filterKeys.add("filter.*.if-starts-with[*]");
        filterKeys.add("filter.*.target-level");
        filterSections.put("filter.*", filterKeys);

        result.put("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig", filterSections);

        // The root type's only section key is the empty string. Its set gathers the leaf paths of
        // the whole mapping, including the per-type paths above and the root's own level, handlers
        // and handlers[*].
        final Map rootSections = new HashMap();
        final Set rootKeys = new HashSet();
        rootKeys.add("filter.*.if-starts-with[*]");
        rootKeys.add("handler.syslog.*.facility");
        rootKeys.add("handler.syslog.*.max-length");
        rootKeys.add("handler.syslog.*.async.queue-length");
        rootKeys.add("handler.socket.*.block-on-reconnect");
        // handlers, handlers[*] and level are the only entries without a dot, because they belong
        // to the root type itself rather than to a nested group.
        rootKeys.add("handlers[*]");
        rootKeys.add("file.format");
        rootKeys.add("handler.syslog.*.block-on-reconnect");
        rootKeys.add("socket.format");
        rootKeys.add("handler.socket.*.async.queue-length");
        rootKeys.add("handler.console.*.async.queue-length");
        rootKeys.add("handler.syslog.*.level");
        rootKeys.add("handler.console.*.darken");
        rootKeys.add("socket.filter");
        rootKeys.add("file.async.overflow");
        rootKeys.add("handler.syslog.*.syslog-type");
        rootKeys.add("handler.syslog.*.use-counting-framing");
        rootKeys.add("handler.socket.*.endpoint");
        rootKeys.add("handler.socket.*.async");
        rootKeys.add("handler.syslog.*.endpoint");
        rootKeys.add("handler.syslog.*.truncate");
        rootKeys.add("syslog.async");
        rootKeys.add("console.level");
        rootKeys.add("handler.file.*.format");
        rootKeys.add("handler.file.*.rotation.max-backup-index");
        rootKeys.add("syslog.enable");
        rootKeys.add("file.async.queue-length");
        rootKeys.add("syslog.facility");
        rootKeys.add("handler.syslog.*.protocol");
        rootKeys.add("file.encoding");
        rootKeys.add("handler.syslog.*.filter");
        rootKeys.add("handler.socket.*.enable");
        rootKeys.add("file.level");
        rootKeys.add("handler.file.*.rotation.max-file-size");
        rootKeys.add("handler.file.*.level");
        rootKeys.add("socket.enable");
        rootKeys.add("handler.syslog.*.app-name");
        rootKeys.add("syslog.app-name");
        rootKeys.add("filter.*.if-starts-with");
        rootKeys.add("socket.async");
        rootKeys.add("syslog.max-length");
        rootKeys.add("syslog.protocol");
        rootKeys.add("handler.file.*.enable");
        rootKeys.add("file.filter");
        rootKeys.add("console.filter");
        rootKeys.add("handlers");
        rootKeys.add("file.rotation.rotate-on-boot");
        rootKeys.add("file.rotation.max-backup-index");
        rootKeys.add("syslog.use-counting-framing");
        rootKeys.add("category.*.use-parent-handlers");
        rootKeys.add("file.path");
        rootKeys.add("handler.file.*.async.overflow");
        rootKeys.add("handler.socket.*.format");
        rootKeys.add("file.rotation.max-file-size");
        rootKeys.add("syslog.level");
        rootKeys.add("socket.endpoint");
        rootKeys.add("socket.level");
        rootKeys.add("handler.syslog.*.async.overflow");
        rootKeys.add("handler.socket.*.level");
        rootKeys.add("syslog.async.queue-length");
        rootKeys.add("handler.socket.*.protocol");
        rootKeys.add("handler.syslog.*.async");
        rootKeys.add("console.color");
        rootKeys.add("category.*.level");
        rootKeys.add("handler.file.*.encoding");
        rootKeys.add("console.format");
        rootKeys.add("syslog.block-on-reconnect");
        rootKeys.add("category.*.handlers");
        rootKeys.add("handler.file.*.rotation.rotate-on-boot");
        rootKeys.add("socket.async.overflow");
        rootKeys.add("handler.console.*.enable");
        rootKeys.add("console.async");
        rootKeys.add("level");
        rootKeys.add("handler.console.*.level");
        rootKeys.add("handler.file.*.rotation.file-suffix");
        rootKeys.add("handler.console.*.async.overflow");
        rootKeys.add("handler.syslog.*.hostname");
        rootKeys.add("handler.socket.*.async.overflow");
        rootKeys.add("syslog.endpoint");
        rootKeys.add("console.stderr");
        rootKeys.add("handler.console.*.stderr");
        rootKeys.add("syslog.truncate");
        rootKeys.add("handler.file.*.async.queue-length");
        rootKeys.add("handler.syslog.*.format");
        rootKeys.add("syslog.hostname");
        rootKeys.add("file.async");
        rootKeys.add("file.rotation.file-suffix");
        rootKeys.add("category.*.handlers[*]");
        rootKeys.add("socket.async.queue-length");
        rootKeys.add("socket.block-on-reconnect");
        rootKeys.add("console.async.overflow");
        rootKeys.add("socket.protocol");
        rootKeys.add("file.enable");
        rootKeys.add("handler.file.*.filter");
        rootKeys.add("console.darken");
        rootKeys.add("handler.console.*.color");
        rootKeys.add("syslog.filter");
        rootKeys.add("handler.console.*.format");
        rootKeys.add("console.async.queue-length");
        rootKeys.add("console.enable");
        rootKeys.add("filter.*.target-level");
        rootKeys.add("syslog.async.overflow");
        rootKeys.add("syslog.format");
        rootKeys.add("handler.console.*.filter");
        rootKeys.add("handler.console.*.async");
        rootKeys.add("handler.socket.*.filter");
        rootKeys.add("handler.file.*.path");
        rootKeys.add("handler.file.*.async");
        rootKeys.add("syslog.syslog-type");
        rootKeys.add("handler.syslog.*.enable");
        rootSections.put("", rootKeys);

        result.put("io.quarkus.runtime.logging.LogRuntimeConfig", rootSections);

        // RotationConfig appears twice, under the single file group and under each named file
        // handler, with the same four keys in each.
        final Map rotationSections = new HashMap();

        final Set fileHandlerRotationKeys = new HashSet();
        fileHandlerRotationKeys.add("handler.file.*.rotation.file-suffix");
        fileHandlerRotationKeys.add("handler.file.*.rotation.max-file-size");
        fileHandlerRotationKeys.add("handler.file.*.rotation.max-backup-index");
        fileHandlerRotationKeys.add("handler.file.*.rotation.rotate-on-boot");
        rotationSections.put("handler.file.*.rotation", fileHandlerRotationKeys);

        final Set fileRotationKeys = new HashSet();
        fileRotationKeys.add("file.rotation.rotate-on-boot");
        fileRotationKeys.add("file.rotation.max-file-size");
        fileRotationKeys.add("file.rotation.max-backup-index");
        fileRotationKeys.add("file.rotation.file-suffix");
        rotationSections.put("file.rotation", fileRotationKeys);

        result.put("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig", rotationSections);

        final Map consoleSections = new HashMap();

        final Set consoleKeys = new HashSet();
        consoleKeys.add("console.filter");
        consoleKeys.add("console.async");
        consoleKeys.add("console.darken");
        consoleKeys.add("console.color");
        consoleKeys.add("console.level");
        consoleKeys.add("console.stderr");
        consoleKeys.add("console.async.overflow");
        consoleKeys.add("console.format");
        consoleKeys.add("console.async.queue-length");
        consoleKeys.add("console.enable");
        consoleSections.put("console", consoleKeys);

        // Console keys include color, darken and stderr, which none of the file, socket or syslog
        // sections list.
        Set consoleHandlerKeys = new HashSet();
        consoleHandlerKeys.add("handler.console.*.enable");
        consoleHandlerKeys.add("handler.console.*.filter");
        consoleHandlerKeys.add("handler.console.*.async");
        consoleHandlerKeys.add("handler.console.*.darken");
        consoleHandlerKeys.add("handler.console.*.color");
        consoleHandlerKeys.add("handler.console.*.level");
        consoleHandlerKeys.add("handler.console.*.stderr");
        consoleHandlerKeys.add("handler.console.*.async.overflow");
        consoleHandlerKeys.add("handler.console.*.format");
        consoleHandlerKeys.add("handler.console.*.async.queue-length");
        consoleSections.put("handler.console.*", consoleHandlerKeys);

        result.put("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig", consoleSections);

        // Holds ten type entries, one for each put above; SocketConfig, SyslogConfig, FileConfig,
        // ConsoleConfig and RotationConfig each hold two sections, and AsyncConfig holds eight.
        return result;
    }

    /**
     * Maps relative property paths to default value text, using the same * wildcard as getNames so
     * that one entry covers every named handler, category or filter. The values are strings that
     * still need conversion. Paths absent here, such as console.filter or handlers, get no entry
     * from this table.
     */
    public static Map<String, String> getDefaults() {
        final Map defaults = new HashMap();
        // The single and handler forms carry matching defaults: syslog.facility and
        // handler.syslog.*.facility are both user-level, and all eight async.queue-length entries
        // are 512.
        defaults.put("handler.syslog.*.facility", "user-level");
        defaults.put("handler.syslog.*.async.queue-length", "512");
        defaults.put("handler.socket.*.block-on-reconnect", "false");
        // The file format pattern has extra fields compared with the single pattern that console,
        // socket and syslog share; file.path and handler.file.*.path both default to quarkus.log.
        defaults.put("file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        defaults.put("handler.syslog.*.block-on-reconnect", "false");
        defaults.put("socket.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        defaults.put("handler.socket.*.async.queue-length", "512");
        defaults.put("handler.console.*.async.queue-length", "512");
        defaults.put("handler.syslog.*.level", "ALL");
        defaults.put("handler.console.*.darken", "0");
        // All eight async.overflow defaults are block, and all eight plain async flags default to
        // false.
        defaults.put("file.async.overflow", "block");
        // syslog-type rfc5424, protocol tcp, use-counting-framing false and truncate true are the
        // same for syslog and handler.syslog.*; socket protocols also default to tcp.
        defaults.put("handler.syslog.*.syslog-type", "rfc5424");
        defaults.put("handler.syslog.*.use-counting-framing", "false");
        // Socket endpoints default to localhost:4560 and syslog endpoints to localhost:514, both
        // given as host:port text.
        defaults.put("handler.socket.*.endpoint", "localhost:4560");
        defaults.put("handler.socket.*.async", "false");
        defaults.put("handler.syslog.*.endpoint", "localhost:514");
        defaults.put("handler.syslog.*.truncate", "true");
        defaults.put("syslog.async", "false");
        defaults.put("console.level", "ALL");
        defaults.put("handler.file.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        // The rotation defaults match between file and handler.file.*: max-backup-index 5,
        // max-file-size 10M and rotate-on-boot true.
        defaults.put("handler.file.*.rotation.max-backup-index", "5");
        defaults.put("syslog.enable", "false");
        defaults.put("file.async.queue-length", "512");
        defaults.put("syslog.facility", "user-level");
        defaults.put("handler.syslog.*.protocol", "tcp");
        defaults.put("handler.socket.*.enable", "false");
        defaults.put("file.level", "ALL");
        defaults.put("handler.file.*.rotation.max-file-size", "10M");
        defaults.put("handler.file.*.level", "ALL");
        defaults.put("socket.enable", "false");
        // inherit, also used for category.*.level, is a plain string default rather than a level
        // name like the ALL, INFO and DEBUG values elsewhere.
        defaults.put("filter.*.if-starts-with", "inherit");
        defaults.put("socket.async", "false");
        defaults.put("syslog.protocol", "tcp");
        defaults.put("handler.file.*.enable", "false");
        defaults.put("file.rotation.rotate-on-boot", "true");
        defaults.put("file.rotation.max-backup-index", "5");
        defaults.put("syslog.use-counting-framing", "false");
        // category.*.use-parent-handlers defaults to true for every named category.
        defaults.put("category.*.use-parent-handlers", "true");
        defaults.put("file.path", "quarkus.log");
        defaults.put("handler.file.*.async.overflow", "block");
        defaults.put("handler.socket.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        defaults.put("file.rotation.max-file-size", "10M");
        defaults.put("syslog.level", "ALL");
        defaults.put("socket.endpoint", "localhost:4560");
        defaults.put("socket.level", "ALL");
        defaults.put("handler.syslog.*.async.overflow", "block");
        defaults.put("handler.socket.*.level", "ALL");
        defaults.put("syslog.async.queue-length", "512");
        defaults.put("handler.socket.*.protocol", "tcp");
        defaults.put("handler.syslog.*.async", "false");
        defaults.put("category.*.level", "inherit");
        defaults.put("console.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        defaults.put("syslog.block-on-reconnect", "false");
        defaults.put("handler.file.*.rotation.rotate-on-boot", "true");
        defaults.put("socket.async.overflow", "block");
        // Enable flags differ by type: console and handler.console.* default to true, while file,
        // socket and syslog, both single and named, default to false.
        defaults.put("handler.console.*.enable", "true");
        defaults.put("console.async", "false");
        // The root level defaults to INFO, filter.*.target-level to DEBUG, and every handler's own
        // level, single or named, to ALL.
        defaults.put("level", "INFO");
        defaults.put("handler.console.*.level", "ALL");
        defaults.put("handler.console.*.async.overflow", "block");
        defaults.put("handler.socket.*.async.overflow", "block");
        defaults.put("syslog.endpoint", "localhost:514");
        defaults.put("console.stderr", "false");
        defaults.put("handler.console.*.stderr", "false");
        defaults.put("syslog.truncate", "true");
        defaults.put("handler.file.*.async.queue-length", "512");
        defaults.put("handler.syslog.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        defaults.put("file.async", "false");
        defaults.put("socket.async.queue-length", "512");
        defaults.put("socket.block-on-reconnect", "false");
        defaults.put("console.async.overflow", "block");
        defaults.put("socket.protocol", "tcp");
        defaults.put("file.enable", "false");
        defaults.put("console.darken", "0");
        defaults.put("handler.console.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        defaults.put("console.async.queue-length", "512");
        defaults.put("console.enable", "true");
        defaults.put("filter.*.target-level", "DEBUG");
        defaults.put("syslog.async.overflow", "block");
        defaults.put("syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        defaults.put("handler.console.*.async", "false");
        defaults.put("handler.file.*.path", "quarkus.log");
        defaults.put("handler.file.*.async", "false");
        defaults.put("syslog.syslog-type", "rfc5424");
        defaults.put("handler.syslog.*.enable", "false");
        // Returns a new HashMap built on each call, passed out through unchecked conversion from
        // the raw type.
        return defaults;
    }
}
