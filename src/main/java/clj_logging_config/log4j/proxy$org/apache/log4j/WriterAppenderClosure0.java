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

  private volatile IPersistentMap __clojureFnMap;


  public WriterAppenderClosure0(Layout layout, Writer writer) {
    super(layout, writer);
  }

  public WriterAppenderClosure0() {
    super();
  }

  public WriterAppenderClosure0(Layout layout, OutputStream outputstream) {
    super(layout, outputstream);
  }

  public void __initClojureFnMappings(IPersistentMap m) {
    __clojureFnMap = m;
  }

  public void __updateClojureFnMappings(IPersistentMap m) {
    __clojureFnMap =
      (IPersistentMap) __clojureFnMap.cons(m);
  }

  public IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  public void doAppend(LoggingEvent loggingevent) {
    Object obj = RT.get(__clojureFnMap, "doAppend");
    if (obj != null)
      ((IFn) obj).invoke(this, loggingevent);
    else
      super.doAppend(loggingevent);
  }

  public void writeFooter() {
    Object obj = RT.get(__clojureFnMap, "writeFooter");
    if (obj != null)
      ((IFn) obj).invoke(this);
    else
      super.writeFooter();
  }

  public boolean checkEntryConditions() {
    Object obj = RT.get(__clojureFnMap, "checkEntryConditions");
    return obj == null ? super.checkEntryConditions() : ((Boolean) ((IFn) obj).invoke(this)).booleanValue();
  }

  public void setLayout(Layout layout) {
    Object obj = RT.get(__clojureFnMap, "setLayout");
    if (obj != null)
      ((IFn) obj).invoke(this, layout);
    else
      super.setLayout(layout);
  }

  public Filter getFilter() {
    Object obj = RT.get(__clojureFnMap, "getFilter");
    return (Filter) (obj == null ? super.getFilter() : ((IFn) obj).invoke(this));
  }

  public String getEncoding() {
    Object obj = RT.get(__clojureFnMap, "getEncoding");
    return (String) (obj == null ? super.getEncoding() : ((IFn) obj).invoke(this));
  }

  public void addFilter(Filter filter) {
    Object obj = RT.get(__clojureFnMap, "addFilter");
    if (obj != null)
      ((IFn) obj).invoke(this, filter);
    else
      super.addFilter(filter);
  }

  public OutputStreamWriter createWriter(OutputStream outputstream) {
    Object obj = RT.get(__clojureFnMap, "createWriter");
    return (OutputStreamWriter) (obj == null ? super.createWriter(outputstream) : ((IFn) obj).invoke(this, outputstream));
  }

  public String toString() {
    Object obj = RT.get(__clojureFnMap, "toString");
    return (String) (obj == null ? super.toString() : ((IFn) obj).invoke(this));
  }

  public boolean shouldFlush(LoggingEvent loggingevent) {
    Object obj = RT.get(__clojureFnMap, "shouldFlush");
    return obj == null ? super.shouldFlush(loggingevent) : ((Boolean) ((IFn) obj).invoke(this, loggingevent)).booleanValue();
  }

  public ErrorHandler getErrorHandler() {
    Object obj = RT.get(__clojureFnMap, "getErrorHandler");
    return (ErrorHandler) (obj == null ? super.getErrorHandler() : ((IFn) obj).invoke(this));
  }

  public void setWriter(Writer writer) {
    Object obj = RT.get(__clojureFnMap, "setWriter");
    if (obj != null)
      ((IFn) obj).invoke(this, writer);
    else
      super.setWriter(writer);
  }

  public boolean getImmediateFlush() {
    Object obj = RT.get(__clojureFnMap, "getImmediateFlush");
    return obj == null ? super.getImmediateFlush() : ((Boolean) ((IFn) obj).invoke(this)).booleanValue();
  }

  public Layout getLayout() {
    Object obj = RT.get(__clojureFnMap, "getLayout");
    return (Layout) (obj == null ? super.getLayout() : ((IFn) obj).invoke(this));
  }

  public Object clone() throws CloneNotSupportedException {
    Object obj = RT.get(__clojureFnMap, "clone");
    return obj == null ? super.clone() : ((IFn) obj).invoke(this);
  }

  public Priority getThreshold() {
    Object obj = RT.get(__clojureFnMap, "getThreshold");
    return (Priority) (obj == null ? super.getThreshold() : ((IFn) obj).invoke(this));
  }

  public boolean equals(Object obj) {
    Object obj1 = RT.get(__clojureFnMap, "equals");
    return obj1 == null ? super.equals(obj) : ((Boolean) ((IFn) obj1).invoke(this, obj)).booleanValue();
  }

  public void activateOptions() {
    Object obj = RT.get(__clojureFnMap, "activateOptions");
    if (obj != null)
      ((IFn) obj).invoke(this);
    else
      super.activateOptions();
  }

  public boolean isAsSevereAsThreshold(Priority priority) {
    Object obj = RT.get(__clojureFnMap, "isAsSevereAsThreshold");
    return obj == null ? super.isAsSevereAsThreshold(priority) : ((Boolean) ((IFn) obj).invoke(this, priority)).booleanValue();
  }

  public void closeWriter() {
    Object obj = RT.get(__clojureFnMap, "closeWriter");
    if (obj != null)
      ((IFn) obj).invoke(this);
    else
      super.closeWriter();
  }

  public void writeHeader() {
    Object obj = RT.get(__clojureFnMap, "writeHeader");
    if (obj != null)
      ((IFn) obj).invoke(this);
    else
      super.writeHeader();
  }

  public int hashCode() {
    Object obj = RT.get(__clojureFnMap, "hashCode");
    return obj == null ? super.hashCode() : ((Number) ((IFn) obj).invoke(this)).intValue();
  }

  public void clearFilters() {
    Object obj = RT.get(__clojureFnMap, "clearFilters");
    if (obj != null)
      ((IFn) obj).invoke(this);
    else
      super.clearFilters();
  }

  public void subAppend(LoggingEvent loggingevent) {
    Object obj = RT.get(__clojureFnMap, "subAppend");
    if (obj != null)
      ((IFn) obj).invoke(this, loggingevent);
    else
      super.subAppend(loggingevent);
  }

  public void setThreshold(Priority priority) {
    Object obj = RT.get(__clojureFnMap, "setThreshold");
    if (obj != null)
      ((IFn) obj).invoke(this, priority);
    else
      super.setThreshold(priority);
  }

  public void append(LoggingEvent loggingevent) {
    Object obj = RT.get(__clojureFnMap, "append");
    if (obj != null)
      ((IFn) obj).invoke(this, loggingevent);
    else
      super.append(loggingevent);
  }

  public void reset() {
    Object obj = RT.get(__clojureFnMap, "reset");
    if (obj != null)
      ((IFn) obj).invoke(this);
    else
      super.reset();
  }

  public void setName(String s) {
    Object obj = RT.get(__clojureFnMap, "setName");
    if (obj != null)
      ((IFn) obj).invoke(this, s);
    else
      super.setName(s);
  }

  public void setImmediateFlush(boolean flag) {
    Object obj = RT.get(__clojureFnMap, "setImmediateFlush");
    if (obj != null)
      ((IFn) obj).invoke(this, flag);
    else
      super.setImmediateFlush(flag);
  }

  public void setErrorHandler(ErrorHandler errorhandler) {
    Object obj = RT.get(__clojureFnMap, "setErrorHandler");
    if (obj != null)
      ((IFn) obj).invoke(this, errorhandler);
    else
      super.setErrorHandler(errorhandler);
  }

  public boolean requiresLayout() {
    Object obj = RT.get(__clojureFnMap, "requiresLayout");
    return obj == null ? super.requiresLayout() : ((Boolean) ((IFn) obj).invoke(this)).booleanValue();
  }

  public void setEncoding(String s) {
    Object obj = RT.get(__clojureFnMap, "setEncoding");
    if (obj != null)
      ((IFn) obj).invoke(this, s);
    else
      super.setEncoding(s);
  }

  public void close() {
    Object obj = RT.get(__clojureFnMap, "close");
    if (obj != null)
      ((IFn) obj).invoke(this);
    else
      super.close();
  }
}
