package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AnimationState {
    public final Animatable animatable;
    public final TwoWayConverter typeConverter;
    public final Object initialValue;
    public final MutableState targetValue;
    public final MutableState isRunningFlag;
    public final MutatorMutex mutatorMutex;

    public final VectorValue lowerBound;
    public final VectorValue upperBound;
    public final VectorValue currentLowerBound;
    public final VectorValue currentUpperBound;

    public AnimationState(Object initialValue, TwoWayConverter typeConverter, Object initialVelocityVector) {
        this.typeConverter = typeConverter;
        // This field stores the third argument, not the first.
        this.initialValue = initialVelocityVector;
        this.animatable = new Animatable(typeConverter, initialValue, null, 60);
        this.isRunningFlag = Snapshots.mutableStateOf(false);
        this.targetValue = Snapshots.mutableStateOf(initialValue);
        this.mutatorMutex = new MutatorMutex();

        new SpringSpec(initialVelocityVector);

        VectorValue floorVector = this.animatable.vector;
        // The bounds follow the vector's dimension; any vector that is not 1D, 2D or 3D gets the
        // 4D bounds.
        this.lowerBound = floorVector instanceof AnimationVector1D ? VectorBounds.LOWER_1D : (floorVector instanceof AnimationVector2D ? VectorBounds.LOWER_2D : (floorVector instanceof AnimationVector3D ? VectorBounds.LOWER_3D : VectorBounds.LOWER_4D));
        this.upperBound = floorVector instanceof AnimationVector1D ? VectorBounds.UPPER_1D : (floorVector instanceof AnimationVector2D ? VectorBounds.UPPER_2D : (floorVector instanceof AnimationVector3D ? VectorBounds.UPPER_3D : VectorBounds.UPPER_4D));
        this.currentLowerBound = lowerBound;
        this.currentUpperBound = upperBound;
    }

    public static Object animateToTarget(AnimationState state, Object targetValue, AnimationSpec spec, SuspendLambdaBase continuation) {
        Object nextValue = state.typeConverter.convertFromVector.apply(state.animatable.vector);
        Object currentValue = state.animatable.valueState.getValue();
        TwoWayConverter tc = state.typeConverter;
        AnimationRequest request = new AnimationRequest(spec, tc, currentValue,
                targetValue, (VectorValue) tc.convertToVector.apply(nextValue));
        long start = state.animatable.startTimeNanos;
        MutatorMutex mutex = state.mutatorMutex;
        AnimationRunner runner = new AnimationRunner(state, nextValue, request, start, null);
        // Both animations and snapTo run through the same mutatorMutex via MutexTask.
        return CoroutineScopeKt.coroutineScope(new MutexTask(mutex, runner, null), continuation);
    }

    public final Object coerceToBounds(Object value) {
        // Clamping runs only when the current bounds differ from the defaults; otherwise the value
        // is returned unchanged.
        if (!ObjectUtils.equal(currentLowerBound, lowerBound) || !ObjectUtils.equal(currentUpperBound, upperBound)) {
            TwoWayConverter converter = typeConverter;
            VectorValue inputVector = (VectorValue) converter.convertToVector.apply(value);
            int size = inputVector.getSize();
            boolean isCoerced = false;

            // Each component is clamped on its own; for example, with bounds 0 to 1, a value of
            // 1.5 becomes 1 and a value of -0.2 becomes 0.
            for (int i = 0; i < size; i++) {
                if (inputVector.get(i) < currentLowerBound.get(i) ||
                        inputVector.get(i) > currentUpperBound.get(i)
                ) {
                    inputVector.set(CollectionUtils.coerceIn(inputVector.get(i), currentLowerBound.get(i),
                            currentUpperBound.get(i)), i);
                    isCoerced = true;
                }
            }
            // A new value is built only if some component changed; otherwise the original object
            // is returned.
            if (isCoerced) {
                return converter.convertFromVector.apply(inputVector);
            }
        }
        return value;
    }

    public final Object snapTo(Continuation observer, Object obj) {
        SnapRunner runner = new SnapRunner(this, obj, null);
        Object mutate = CoroutineScopeKt.coroutineScope(new MutexTask(this.mutatorMutex, runner, null), observer);
        // The suspend marker is passed through so the caller suspends; any finished result is
        // reported as Unit.
        return mutate == CoroutineSingletons.COROUTINE_SUSPENDED ? mutate : Unit.INSTANCE;
    }

    public AnimationState(Object initialValue, TwoWayConverter typeConverter, Object initialValueVector, int i) {
        // Bit 4 of the mask marks the vector as omitted, so null is passed; for example, i=4 gives
        // null and i=3 keeps the vector.
        this(initialValue, typeConverter, (i & 4) != 0 ? null : initialValueVector);
    }
}
