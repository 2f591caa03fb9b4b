package com.bd.android.connect.asyncs;

import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.RunnableFuture;

/**
 * The interface of a future that will notify an specific Observer when the result is ready.
 * <br>
 * To use a setListener method a INotifyingFuture should be created first. This can be done simply by passing
 * a lambda function to the method. For example:
 * <br>
 * The call below defines an HTTP request to be performed later and the behavior of the observer
 * when the request is finished.
 * <br>
 * <code>
 *      FutureTask<RpcResponse> futureRequest = new NotifyingFuture<>(() -> {
 *          // The method below will actually perform the HTTP request in the calling thread:
 *          // Any needed serialization and deserialization will be done here so no JSON parsing will be done
 *          // when processing the result.
 *          // If the same code should be executed synchronously the understandable way is to have this portion
 *          // implemented as a separate method.
 *          RpcResponse response = performRequest(/*Request will be populated here)
 *
 *          return response;
 *      });
 * </code>
 * <br>
 * the code above does not execute anything. To start the execution of the callable the following line need to be evaluated:
 * <br>
 * <code>
 *     futureRequest.run();
 * </code>
 * <br>
 * <br>
 * The above call runs the operation on the calling thread, so it should be made from a background thread.
 * To be notified of the result the listener must be set.
 * <br>
 * <code>
 *      futureRequest.setListener((result, status) -> {
 *          if(IFutureListener.RESULT_CODE.OK == status) {
 *              // Update the view from the result data:
 *              RpcResponse response = result;
 *          } else {
 *              // do other things
 *          }
 *      }, Looper.getMainLooper())
 * </code>
 * <br>
 * This way the lambda function will be evaluated on the UI thread in order to populate the needed fields:
 * While the above code may be simple it lacks any possible details of how a specific implementation should
 * work. A concrete implementation may look like follows:
 * <br>
 * <code>
 *     public class FragmentCallingData extends Fragment {
 *         [...]
 *         private IFutureListener<String> myListener = new IFutureListener<String>() {
 *             @Override
 *             public void onResult(@Nullable String result, int resultCode) {
 *                 // Do something toward the activity
 *             }
 *         }
 *
 *         private INotifyingFuture<String> longOperation = new NotifyingFuture<>(() -> {
 *             // User records need to be synced:
 *             // Collect the user records and perform a sync with the backend service:
 *             RpcResponse response = (new CommunicationClass()).requestBackendData(_whatever is needed);
 *
 *             // The response needs to be processed and decoded here in order to avoid having the same
 *             // heavy code in the resume method:
 *             processTheResponseAndSaveWhatIsNeeded(response);
 *
 *             // Some more things should be called here:
 *             if(response.hasError()) {
 *                 doSomethingOnError();
 *             }
 *
 *             String result = sureWhyNot();
 *
 *             return result;
 *         });
 *
 *         @Override
 *         public void onCreate(@Nullable Bundle savedInstanceState) {
 *             [...]
 *
 *         }
 *
 *         @Override
 *         public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
 *             [...]
 *         }
 *
 *         public void updateSensitiveFields () {
 *             [...]
 *         }
 *
 *         @Override
 *         public void onResume () {
 *             updateSensitiveFields();
 *             // Start the listener: If the operation was previously started the listener will receive notification of the result as soon as possible. If the operation is already finished the listener will be immediately called:
 *             longOperation.setListener(this.myListener, Looper.getMainLooper());
 *         }
 *
 *         @Override
 *         public void onDestroy () {
 *             // Remove the listener so it does not handle notifications for events for fragments that have been destroyed:
 *             longOperation.setListener(null);
 *         }
 *     }
 * </code>
 *
 * @param <V> the type of the result of the operation
 */
public interface INotifyingFuture<V> extends RunnableFuture<V>
{
    /**
     * Set the listener for the current request. Any call to this method will override any previous
     * listener which wished to be notified. If the operation is already finished the listener will be
     * immediately (and synchronously, on the same thread), notified on the calling thread. It is therefore
     * important for the call to this method to be synchronized with the object that implements the listener.
     *
     * @param listener objects that wish to be notified of the result of the HTTP request.
     */
    void setListener (IFutureListener<V> listener);



    /**
     * Set the listener for the current request. Any call to this method will override any previous
     * listener which wished to be notified. If the operation is already finished the listener will be
     * immediately (but synchronously, on the same thread), notified on the calling thread. It is therefore
     * important for the call to this method to be synchronized with the object that implements the listener.
     *
     * Passing a looper as a parameter of this method will determine the thread which will be used to actually
     * call the listener when the result is ready. Streams from UI and handler threads are already provided.
     * An explicit call on HandlerThread's method {@see HandlerThread#getLooper} can be used for any other thread.
     *
     * @param listener objects that wish to be notified of the result of the HTTP request.
     * @param eventThreadLooper A instance of a messageQueue associated with the delegate thread which should handle the processing
     *            of the result of the operation. Can be null in order to have the listener executed on the thread
     *            that completed the operation.
     */
    void setListener (IFutureListener<V> listener, @Nullable Looper eventThreadLooper);
}
