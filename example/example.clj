;; The library's example: a WriterAppenderClosure0 on a log4j Logger, driven the way its Clojure callers drive it.
(import '(clj_logging_config.log4j.proxy$org.apache.log4j WriterAppenderClosure0)
        '(org.apache.log4j Logger PatternLayout))

(def appender (WriterAppenderClosure0. (PatternLayout. "%-5p %c - %m%n") *out*))
(def logger (doto (Logger/getLogger "example") (.setAdditivity false) (.addAppender appender)))

;; 1. A plain appender: the layout writes the event.
(.info logger "written by the layout")

;; 2. "append" taken over by a fn.
(init-proxy appender {"append" (fn [this event] (println "append fn got:" (.getRenderedMessage event)))})
(.info logger "handed to the fn")

;; 3. "append" mapped to nil: WriterAppender's own append again.
(update-proxy appender {"append" nil})
(.info logger "written by the layout again")
