// Stand-in for lifecycle's ViewModelProvider.Factory (newViewModel = create), which app/navigation/ServiceLocator.java calls.
package viewmodel;

public interface ViewModelCreator {
    androidx.lifecycle.i0_2 newViewModel(Class modelClass);
}
