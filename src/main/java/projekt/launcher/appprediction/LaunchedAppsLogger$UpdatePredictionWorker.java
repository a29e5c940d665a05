package projekt.launcher.appprediction;

// The background job that refreshes app predictions; the work queue keeps it by class
public final class LaunchedAppsLogger$UpdatePredictionWorker {
}
