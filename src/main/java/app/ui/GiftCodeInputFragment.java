package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.camera.core.impl.DeferredArgumentAction;

import com.google.common.util.concurrent.ListenableFuture;
import com.tortazo.vpoint.R;

/**
 * The gift code screen's barcode mode: it shows the camera preview and scans QR codes for a gift
 * code (BarcodeScannerHolder, GiftCodeScanHandler), asking for the camera permission first. A
 * valid code is confirmed in a dialog and charged through ChargeCardViewModel.submitCardInfo.
 */
public final class GiftCodeInputFragment extends BaseFragment {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;
    /** Request code of the camera permission request. */
    public static final int requestCode = 1;

    public FragmentGiftCodeBarcodeBinding binding;
    public ChargeCardViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public CameraController barcodeManager;
    /** Set once a scan was asked for; the camera provider starts the scanner only then. */
    public boolean isReady;
    /** True only between onResume and onPause. */
    public boolean resumed;
    /** A scan asked for while paused, started on the next onResume. */
    public boolean pendingStart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentGiftCodeBarcodeBinding) ViewBindings.inflate(inflater, R.layout.fragment_gift_code_barcode, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        // Both view models are scoped to the activity and shared with the gift charge screen.
        viewModel = new ViewModelProvider(activity, new AppSetup()).get(ChargeCardViewModel.class);
        sharedViewModel = new ViewModelProvider(activity, new AppSetup()).get(SharedViewModel.class);
        barcodeManager = new CameraController(activity.getApplication(), new CardViewModel(this));
        viewModel.balanceEvent.observe(getViewLifecycleOwner(), new ViewStateConsumer(this, 1));
        // Too many wrong gift codes (ChargeGiftCardSuspend): the usage-over notice, as on the typing page.
        viewModel.navigateEvent2.observe(getViewLifecycleOwner(), new ViewStateConsumer(this, 4));
        AppUtils.setOnSafeClickListener(binding.scanClose, new ScannerClickListener(this, 0));
        AppUtils.setOnSafeClickListener(binding.header, new ScannerClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (pendingStart) {
            pendingStart = false;
            startScan();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        barcodeManager.release();
    }

    /**
     * Starts scanning: without the camera permission it is asked for first; with it, the camera
     * provider is fetched and starts the scanner once available.
     */
    public final void startScan() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
            return;
        }
        isReady = true;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        future.addListener(new DeferredArgumentAction(12, this, future), ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Binds the preview and a fresh barcode analyzer to the camera for this view's lifetime.
     * Nothing happens before the camera provider has arrived.
     */
    public final void startScanner() {
        CameraController controller = barcodeManager;
        ProcessCameraProvider provider = controller.cameraProvider;
        if (provider == null) {
            return;
        }
        controller.release();
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.preview.getSurfaceProvider());
        BarcodeScannerHolder session = new BarcodeScannerHolder(requireActivity().getApplication(), controller.viewModel);
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), session::analyze);
        controller.preview = preview;
        controller.session = session;
        controller.imageAnalysis = imageAnalysis;
        provider.unbindAll();
        provider.bindToLifecycle(getViewLifecycleOwner(), controller.cameraSelector, preview, imageAnalysis);
    }

    /** Leaves the gift code screen: the camera is released and home closes the screen (HomeObserver kind 9). */
    public final void closeScanner() {
        barcodeManager.release();
        sharedViewModel.showBalanceDialog(false);
    }

    /** The scanned code was not charged (its confirmation was cancelled): scanning starts again. */
    public final void clearInput() {
        startScanner();
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        if (code == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        }
    }
}
