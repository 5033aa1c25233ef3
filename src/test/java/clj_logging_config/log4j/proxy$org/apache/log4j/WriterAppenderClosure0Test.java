/*
 * Exercises an appender whose methods can be rebound through Clojure's proxy functions. Unmapped,
 * it writes each event through a PatternLayout. Fns installed with init-proxy or update-proxy take
 * over single methods and get the appender as their first argument. Each test attaches a fresh
 * appender to its own logger, logs, then checks the recorded fn calls and the text that reached
 * the StringWriter.
 */
package clj_logging_config.log4j.proxy$org.apache.log4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class WriterAppenderClosure0Test {

  /**
   * These vars are resolved once from clojure.core. init-proxy replaces the whole method-to-fn
   * map, update-proxy merges into it, and proxy-mappings reads it back.
   */
  static final IFn INIT_PROXY = Clojure.var("clojure.core", "init-proxy");
  static final IFn UPDATE_PROXY = Clojure.var("clojure.core", "update-proxy");
  static final IFn PROXY_MAPPINGS = Clojure.var("clojure.core", "proxy-mappings");

  final StringWriter out = new StringWriter();
  final List<Object> selves = new ArrayList<>();
  final List<LoggingEvent> appended = new ArrayList<>();
  /**
   * Used for any mapped one-argument method: the proxy passes the appender itself, then the
   * LoggingEvent, and both are recorded in order.
   */
  final IFn append = new AFn() {
    public Object invoke(Object self, Object event) {
      selves.add(self);
      appended.add((LoggingEvent) event);
      return null;
    }
  };

  static Logger loggerWith(WriterAppenderClosure0 appender, String name) {
    Logger logger = Logger.getLogger(name);
    // With additivity off, events skip the root logger's appenders, so only this appender sees
    // them.
    logger.setAdditivity(false);
    logger.addAppender(appender);
    return logger;
  }

  WriterAppenderClosure0 appender() {
    return new WriterAppenderClosure0(new PatternLayout("%p %m%n"), out);
  }

  @Test
  public void plainAppenderWritesEachEventThroughTheLayout() {
    Logger logger = loggerWith(appender(), "plain");
    logger.info("one");
    logger.warn("two");
    assertEquals("INFO one\nWARN two\n", out.toString());

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    WriterAppenderClosure0 empty = new WriterAppenderClosure0();
    empty.setLayout(new PatternLayout("%m%n"));
    empty.setWriter(out);
    // This instance uses the OutputStream constructor, so its output lands in bytes and not in
    // out.
    loggerWith(new WriterAppenderClosure0(new PatternLayout("%m%n"), bytes), "stream").info("three");
    // The no-arg instance, configured afterwards, writes to the same out as the first appender,
    // after its two lines.
    loggerWith(empty, "empty").info("four");
    assertEquals("three\n", bytes.toString());
    assertEquals("INFO one\nWARN two\nfour\n", out.toString());
  }

  @Test
  public void mappedMethodsCallTheirFnsAndReturnTheirResults() {
    WriterAppenderClosure0 appender = appender();
    Logger logger = loggerWith(appender, "fns");
    INIT_PROXY.invoke(appender, RT.map("append", append, "hashCode", new AFn() {
      public Object invoke(Object self) { return 42L; }
    }));
    logger.info("taken");
    assertSame(appender, selves.get(0));
    assertEquals("taken", appended.get(0).getMessage());
    // The fn's Long 42 comes back from hashCode as the int 42.
    assertEquals(42, appender.hashCode());
    // The mapped append replaces the one that writes, so nothing reaches out.
    assertEquals("", out.toString());

    // init-proxy replaces the whole map, which drops append. The inherited append now asks
    // checkEntryConditions, gets false and skips the event.
    INIT_PROXY.invoke(appender, RT.map("checkEntryConditions", new AFn() {
      public Object invoke(Object self) { return false; }
    }));
    logger.info("stopped");
    assertEquals(1, appended.size());

    // Mapping doAppend takes over the whole call, so the event goes straight to the fn.
    INIT_PROXY.invoke(appender, RT.map("doAppend", append));
    logger.info("whole");
    assertEquals("whole", appended.get(1).getMessage());
    assertEquals("", out.toString());
  }

  @Test
  public void updatedFnsMergeAndNilGoesBackToWriterAppender() {
    WriterAppenderClosure0 appender = appender();
    Logger logger = loggerWith(appender, "update");
    final List<Object> checks = new ArrayList<>();
    IFn checkEntryConditions = new AFn() {
      public Object invoke(Object self) { return checks.add(self); }
    };
    INIT_PROXY.invoke(appender, RT.map("append", append));
    // The maps are merged, so append stays mapped. The check fn is not called yet, because only
    // the inherited append consults it.
    UPDATE_PROXY.invoke(appender, RT.map("checkEntryConditions", checkEntryConditions));
    logger.info("one");
    assertEquals(1, appended.size());

    // A nil entry sends append back to the inherited method. That method calls the check fn, whose
    // list add returns true, and then writes through the layout.
    UPDATE_PROXY.invoke(appender, RT.map("append", null));
    logger.info("two");
    assertEquals(1, appended.size());
    assertEquals(1, checks.size());
    assertEquals("INFO two\n", out.toString());
    IPersistentMap mappings = (IPersistentMap) PROXY_MAPPINGS.invoke(appender);
    // The nil entry stays in the map rather than being removed.
    assertEquals(RT.map("append", null, "checkEntryConditions", checkEntryConditions), mappings);
  }
}
