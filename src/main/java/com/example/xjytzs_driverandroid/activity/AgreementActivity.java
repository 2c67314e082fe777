/*
 * Shows the agreement screen by inflating its view binding and setting the binding's root as the
 * content view, with no other logic.
 */
package com.example.xjytzs_driverandroid.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.xjytzs_driverandroid.databinding.ActivityAgreementBinding;

public class AgreementActivity extends AppCompatActivity {
    private ActivityAgreementBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
