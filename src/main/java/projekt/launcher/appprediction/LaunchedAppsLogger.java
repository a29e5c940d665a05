package projekt.launcher.appprediction;

/**
 * Holds only the nested worker class.
 */
public final class LaunchedAppsLogger {
    // The background job that refreshes app predictions; the work queue keeps it by class
    public static final class UpdatePredictionWorker {
    }
}
