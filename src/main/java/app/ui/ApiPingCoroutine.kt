package app.ui

class ApiPingCoroutine : suspend () -> Any? {
        override suspend operator fun invoke(): ActionEvent {
            try {
                // Any logging failure is ignored, and the event is returned regardless.
                ActionHistoryLogger.sendActionHistory(
                    "30020",
                    "0001310005"
                )
            } catch (exception: Throwable) {
            }

            return ActionEvent.instance
        }
    }
