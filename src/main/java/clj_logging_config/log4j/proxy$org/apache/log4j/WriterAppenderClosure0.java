/*
 * Lets Clojure code replace chosen methods of a log4j WriterAppender at run time. Each overridden
 * method looks up a function in a shared map under its own name. If it finds one, it calls it with
 * this instance followed by the method's arguments; otherwise it runs the superclass version. The
 * map is installed with __initClojureFnMappings and can later be extended with
 * __updateClojureFnMappings, so behaviour can change on a live appender. The superclass calls its
 * own methods through ordinary virtual dispatch, so its internal calls, such as those made while
 * appending, also pass through these lookups.
 */
package clj_logging_config.log4j.proxy$org.apache.log4j;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.apache.log4j.Layout;
import org.apache.log4j.Priority;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.spi.ErrorHandler;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

public class WriterAppenderClosure0
    extends WriterAppender
    implements IProxy
{

  /**
   * Maps method names as strings to IFn values. It is volatile so a map swapped in on one thread
   * is seen by logging threads on others. Until it is set it is null, and RT.get on null yields
   * null, so each method falls back to the superclass.
   */
  private volatile IPersistentMap __clojureFnMap;


  /**
   * The constructors only forward to the superclass. No map exists yet at this point, so any
   * overridable method the superclass calls during construction runs its inherited version.
   */
  public WriterAppenderClosure0(Layout layout, Writer writer) {
    super(layout, writer);
  }

  public WriterAppenderClosure0() {
    super();
  }

  public WriterAppenderClosure0(Layout layout, OutputStream outputstream) {
    super(layout, outputstream);
  }

  /**
   * Replaces the whole map, dropping any earlier entries.
   */
  public void __initClojureFnMappings(IPersistentMap m) {
    __clojureFnMap = m;
  }

  /**
   * Expects a map to have been set already. cons with a map argument merges its entries: a key
   * present in both takes the new function and other keys are kept, so adding "close" leaves
   * "append" in place.
   */
  public void __updateClojureFnMappings(IPersistentMap m) {
    __clojureFnMap =
      (IPersistentMap) __clojureFnMap.cons(m);
  }

  public IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  /**
   * The function receives the appender first, so it can call other methods on it. Those calls go
   * through the map again rather than straight to the superclass.
   */
  public void doAppend(LoggingEvent loggingevent) {
    Object fn = RT.get(__clojureFnMap, "doAppend");
    if (fn != null)
      ((IFn) fn).invoke(this, loggingevent);
    else
      super.doAppend(loggingevent);
  }

  public void writeFooter() {
    Object fn = RT.get(__clojureFnMap, "writeFooter");
    if (fn != null)
      ((IFn) fn).invoke(this);
    else
      super.writeFooter();
  }

  public boolean checkEntryConditions() {
    Object fn = RT.get(__clojureFnMap, "checkEntryConditions");
    // The function's result is cast to Boolean, so it must return a Java Boolean. Another type
    // fails the cast, and nil fails when unboxed.
    return fn == null ? super.checkEntryConditions() : ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
  }

  public void setLayout(Layout layout) {
    Object fn = RT.get(__clojureFnMap, "setLayout");
    if (fn != null)
      ((IFn) fn).invoke(this, layout);
    else
      super.setLayout(layout);
  }

  public Filter getFilter() {
    Object fn = RT.get(__clojureFnMap, "getFilter");
    // Whatever the function returns must be a Filter or null, or the cast here throws.
    return (Filter) (fn == null ? super.getFilter() : ((IFn) fn).invoke(this));
  }

  public String getEncoding() {
    Object fn = RT.get(__clojureFnMap, "getEncoding");
    return (String) (fn == null ? super.getEncoding() : ((IFn) fn).invoke(this));
  }

  public void addFilter(Filter filter) {
    Object fn = RT.get(__clojureFnMap, "addFilter");
    if (fn != null)
      ((IFn) fn).invoke(this, filter);
    else
      super.addFilter(filter);
  }

  public OutputStreamWriter createWriter(OutputStream outputstream) {
    Object fn = RT.get(__clojureFnMap, "createWriter");
    // The function's result must be an OutputStreamWriter or null, or the cast here throws.
    return (OutputStreamWriter) (fn == null ? super.createWriter(outputstream) : ((IFn) fn).invoke(this, outputstream));
  }

  public String toString() {
    Object fn = RT.get(__clojureFnMap, "toString");
    return (String) (fn == null ? super.toString() : ((IFn) fn).invoke(this));
  }

  public boolean shouldFlush(LoggingEvent loggingevent) {
    Object fn = RT.get(__clojureFnMap, "shouldFlush");
    return fn == null ? super.shouldFlush(loggingevent) : ((Boolean) ((IFn) fn).invoke(this, loggingevent)).booleanValue();
  }

  public ErrorHandler getErrorHandler() {
    Object fn = RT.get(__clojureFnMap, "getErrorHandler");
    return (ErrorHandler) (fn == null ? super.getErrorHandler() : ((IFn) fn).invoke(this));
  }

  public void setWriter(Writer writer) {
    Object fn = RT.get(__clojureFnMap, "setWriter");
    if (fn != null)
      ((IFn) fn).invoke(this, writer);
    else
      super.setWriter(writer);
  }

  public boolean getImmediateFlush() {
    Object fn = RT.get(__clojureFnMap, "getImmediateFlush");
    return fn == null ? super.getImmediateFlush() : ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
  }

  public Layout getLayout() {
    Object fn = RT.get(__clojureFnMap, "getLayout");
    return (Layout) (fn == null ? super.getLayout() : ((IFn) fn).invoke(this));
  }

  public Object clone() throws CloneNotSupportedException {
    Object fn = RT.get(__clojureFnMap, "clone");
    // Whatever the function returns is handed back uncast, and the superclass clone is not called
    // on this path.
    return fn == null ? super.clone() : ((IFn) fn).invoke(this);
  }

  public Priority getThreshold() {
    Object fn = RT.get(__clojureFnMap, "getThreshold");
    return (Priority) (fn == null ? super.getThreshold() : ((IFn) fn).invoke(this));
  }

  public boolean equals(Object obj) {
    Object fn = RT.get(__clojureFnMap, "equals");
    return fn == null ? super.equals(obj) : ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue();
  }

  public void activateOptions() {
    Object fn = RT.get(__clojureFnMap, "activateOptions");
    if (fn != null)
      ((IFn) fn).invoke(this);
    else
      super.activateOptions();
  }

  public boolean isAsSevereAsThreshold(Priority priority) {
    Object fn = RT.get(__clojureFnMap, "isAsSevereAsThreshold");
    return fn == null ? super.isAsSevereAsThreshold(priority) : ((Boolean) ((IFn) fn).invoke(this, priority)).booleanValue();
  }

  public void closeWriter() {
    Object fn = RT.get(__clojureFnMap, "closeWriter");
    if (fn != null)
      ((IFn) fn).invoke(this);
    else
      super.closeWriter();
  }

  public void writeHeader() {
    Object fn = RT.get(__clojureFnMap, "writeHeader");
    if (fn != null)
      ((IFn) fn).invoke(this);
    else
      super.writeHeader();
  }

  public int hashCode() {
    Object fn = RT.get(__clojureFnMap, "hashCode");
    // Any Number is accepted and narrowed with intValue. A Clojure long 42 gives 42, while
    // 4294967338 keeps only its low 32 bits and also gives 42.
    return fn == null ? super.hashCode() : ((Number) ((IFn) fn).invoke(this)).intValue();
  }

  public void clearFilters() {
    Object fn = RT.get(__clojureFnMap, "clearFilters");
    if (fn != null)
      ((IFn) fn).invoke(this);
    else
      super.clearFilters();
  }

  public void subAppend(LoggingEvent loggingevent) {
    Object fn = RT.get(__clojureFnMap, "subAppend");
    if (fn != null)
      ((IFn) fn).invoke(this, loggingevent);
    else
      super.subAppend(loggingevent);
  }

  public void setThreshold(Priority priority) {
    Object fn = RT.get(__clojureFnMap, "setThreshold");
    if (fn != null)
      ((IFn) fn).invoke(this, priority);
    else
      super.setThreshold(priority);
  }

  public void append(LoggingEvent loggingevent) {
    Object fn = RT.get(__clojureFnMap, "append");
    if (fn != null)
      ((IFn) fn).invoke(this, loggingevent);
    else
      super.append(loggingevent);
  }

  public void reset() {
    Object fn = RT.get(__clojureFnMap, "reset");
    if (fn != null)
      ((IFn) fn).invoke(this);
    else
      super.reset();
  }

  public void setName(String name) {
    Object fn = RT.get(__clojureFnMap, "setName");
    if (fn != null)
      ((IFn) fn).invoke(this, name);
    else
      super.setName(name);
  }

  public void setImmediateFlush(boolean immediateFlush) {
    Object fn = RT.get(__clojureFnMap, "setImmediateFlush");
    // The primitive boolean is boxed when passed to invoke, so the function sees a Boolean.
    if (fn != null)
      ((IFn) fn).invoke(this, immediateFlush);
    else
      super.setImmediateFlush(immediateFlush);
  }

  public void setErrorHandler(ErrorHandler errorhandler) {
    Object fn = RT.get(__clojureFnMap, "setErrorHandler");
    if (fn != null)
      ((IFn) fn).invoke(this, errorhandler);
    else
      super.setErrorHandler(errorhandler);
  }

  public boolean requiresLayout() {
    Object fn = RT.get(__clojureFnMap, "requiresLayout");
    return fn == null ? super.requiresLayout() : ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
  }

  public void setEncoding(String encoding) {
    Object fn = RT.get(__clojureFnMap, "setEncoding");
    if (fn != null)
      ((IFn) fn).invoke(this, encoding);
    else
      super.setEncoding(encoding);
  }

  /**
   * When a close function is registered, the inherited close does not run at all, so whatever it
   * would release is released only if that function does so itself.
   */
  public void close() {
    Object fn = RT.get(__clojureFnMap, "close");
    if (fn != null)
      ((IFn) fn).invoke(this);
    else
      super.close();
  }
}
